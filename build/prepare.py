#!/usr/bin/env python3
"""Prepares what Maven cannot do alone for this Android build; run it before any mvn call.

1. Installs a code-less build extension (tv.own.build:aar-handler) that maps the dependency type
   `aar` to a jar on the class path.
2. Puts each AAR's classes.jar (with its libs/*.jar) into the local repository as that
   artifact's jar, so that Maven resolves androidx and the other Android libraries.
3. Lays out the sources that compile in target/owntv-src: src/main/java less the first-commit
   files listed in build/excluded/*.txt (each part keeps its own list until it brings them in).
4. Compiles the app's and the AARs' resources with aapt2, writes R classes to
   target/generated-sources/r and the resource apk and Robolectric's test_config.properties to
   target/robolectric-config.
5. Compiles the native library stand-ins of stubs/native (SQLCipher's) into target/native.
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
M2 = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
APP_PACKAGE = "com.guidetv.app.direct"
ANDROID_14 = ("org.robolectric", "android-all", "14-robolectric-10818077")
HANDLER = ("tv.own.build", "aar-handler", "1.0")
MVN = ["mvn", "-B", "-q"]

COMPONENTS = """<component-set><components><component>
<role>org.apache.maven.artifact.handler.ArtifactHandler</role><role-hint>aar</role-hint>
<implementation>org.apache.maven.artifact.handler.DefaultArtifactHandler</implementation>
<configuration><type>aar</type><extension>jar</extension><language>java</language>
<addedToClasspath>true</addedToClasspath></configuration>
</component></components></component-set>
"""


def repo_dir(g, a, v):
    return os.path.join(M2, g.replace(".", "/"), a, v)


def log(msg):
    print("prepare: " + msg, flush=True)


def install_handler():
    g, a, v = HANDLER
    d = repo_dir(g, a, v)
    jar = os.path.join(d, "%s-%s.jar" % (a, v))
    if os.path.exists(jar):
        return
    os.makedirs(d, exist_ok=True)
    with zipfile.ZipFile(jar, "w") as z:
        z.writestr("META-INF/plexus/components.xml", COMPONENTS)
    with open(os.path.join(d, "%s-%s.pom" % (a, v)), "w") as f:
        f.write('<project><modelVersion>4.0.0</modelVersion><groupId>%s</groupId><artifactId>%s</artifactId>'
                '<version>%s</version></project>\n' % (g, a, v))


def unresolved():
    """Runs a resolution of the project's class paths and returns the g:a:v whose jar is missing."""
    out = subprocess.run(MVN + ["dependency:build-classpath", "-Dmdep.outputFile=" + os.path.join(TARGET, "classpath.txt"),
                                "-Dmdep.includeScope=test"], cwd=ROOT, capture_output=True, text=True)
    if out.returncode == 0:
        return []
    text = out.stdout + out.stderr
    m = re.search(r"could not be resolved: (.*?)(?:\n|$)", text)
    if not m:
        m = re.search(r"Could not find artifact (\S+)", text)
        if not m:
            sys.exit("prepare: dependency resolution failed:\n" + text[-4000:])
    found = []
    for item in re.findall(r"([\w.\-]+):([\w.\-]+):jar:([\w.\-]+)", m.group(1)):
        found.append(item)
    if not found:
        sys.exit("prepare: dependency resolution failed:\n" + text[-4000:])
    return found


def fetch_aars(items):
    """Downloads the AARs of the given artifacts in one Maven call (no extension, no transitives)."""
    work = os.path.join(TARGET, "aar-fetch")
    os.makedirs(work, exist_ok=True)
    deps = "".join(
        "<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>aar</type>"
        "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
        % i for i in items)
    with open(os.path.join(work, "pom.xml"), "w") as f:
        f.write('<project><modelVersion>4.0.0</modelVersion><groupId>tv.own.build</groupId><artifactId>aar-fetch</artifactId>'
                '<version>1</version><packaging>pom</packaging><dependencies>%s</dependencies></project>\n' % deps)
    out = subprocess.run(MVN + ["dependency:resolve"], cwd=work, capture_output=True, text=True)
    if out.returncode != 0:
        sys.exit("prepare: could not fetch AARs:\n" + (out.stdout + out.stderr)[-4000:])


def jar_from_aar(g, a, v):
    d = repo_dir(g, a, v)
    aar = os.path.join(d, "%s-%s.aar" % (a, v))
    jar = os.path.join(d, "%s-%s.jar" % (a, v))
    seen = set()
    with zipfile.ZipFile(aar) as src, zipfile.ZipFile(jar + ".tmp", "w", zipfile.ZIP_DEFLATED) as dst:
        inner = [n for n in src.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for n in inner:
            with zipfile.ZipFile(io.BytesIO(src.read(n))) as z:
                for e in z.infolist():
                    if e.filename not in seen and not e.is_dir():
                        seen.add(e.filename)
                        dst.writestr(e.filename, z.read(e.filename))
    os.replace(jar + ".tmp", jar)


def resolve_all():
    for _ in range(5):
        missing = unresolved()
        if not missing:
            return
        log("fetching %d AARs" % len(missing))
        fetch_aars(missing)
        for g, a, v in missing:
            jar_from_aar(g, a, v)
    sys.exit("prepare: dependencies still unresolved")


def lay_out_sources():
    excluded = set()
    for lst in glob.glob(os.path.join(ROOT, "build", "excluded", "*.txt")):
        for line in open(lst):
            line = line.split("#", 1)[0].strip()
            if line:
                excluded.add(line)
    dst_root = os.path.join(TARGET, "owntv-src")
    shutil.rmtree(dst_root, ignore_errors=True)
    src_root = os.path.join(ROOT, "src", "main", "java")
    count = 0
    for dp, dn, fn in os.walk(src_root):
        for f in fn:
            if not f.endswith((".java", ".kt")):
                continue
            p = os.path.join(dp, f)
            rel = os.path.relpath(p, ROOT)
            if rel in excluded:
                continue
            out = os.path.join(dst_root, os.path.relpath(p, src_root))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            os.symlink(p, out)
            count += 1
    log("%d source files in the build, %d kept out (build/excluded)" % (count, len(excluded)))


def aars_on_classpath():
    cp = open(os.path.join(TARGET, "classpath.txt")).read().strip().split(os.pathsep)
    aars = []
    for j in cp:
        if j.endswith(".jar") and os.path.exists(j[:-4] + ".aar"):
            aars.append(j[:-4] + ".aar")
    return aars


def run(cmd):
    out = subprocess.run(cmd, capture_output=True, text=True)
    if out.returncode != 0:
        sys.exit("prepare: %s failed:\n%s" % (cmd[0:2], (out.stdout + out.stderr)[-6000:]))


def android14_jar():
    g, a, v = ANDROID_14
    jar = os.path.join(repo_dir(g, a, v), "%s-%s.jar" % (a, v))
    if not os.path.exists(jar):
        run(MVN + ["dependency:get", "-Dtransitive=false", "-Dartifact=%s:%s:%s" % ANDROID_14])
    return jar


def resources():
    gen = os.path.join(TARGET, "generated-sources", "r")
    cfg = os.path.join(TARGET, "robolectric-config")
    flat = os.path.join(TARGET, "res-flat")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(os.path.join(cfg, "com", "android", "tools"), exist_ok=True)
    os.makedirs(flat, exist_ok=True)
    packages, zips = [], []
    for aar in aars_on_classpath():
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8", "replace")
            pkg = re.search(r'package="([^"]+)"', manifest).group(1)
            res = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
            if not res:
                continue
            packages.append(pkg)
            out = os.path.join(flat, name + ".zip")
            if not os.path.exists(out):
                tmp = os.path.join(TARGET, "aar-res", name)
                shutil.rmtree(tmp, ignore_errors=True)
                for n in res:
                    z.extract(n, tmp)
                    if n.endswith(".xml"):
                        # This aapt2 crashes on android-all 14's own drawables: a library style that
                        # names one (core-splashscreen's default icon) gets @null instead.
                        f = os.path.join(tmp, n)
                        text = open(f, encoding="utf-8").read()
                        if "@android:drawable/" in text:
                            open(f, "w", encoding="utf-8").write(re.sub(r"@android:drawable/\w+", "@null", text))
                run(["aapt2", "compile", "--dir", os.path.join(tmp, "res"), "-o", out])
            zips.append(out)
    app = os.path.join(flat, "app.zip")
    run(["aapt2", "compile", "--dir", os.path.join(ROOT, "src", "main", "res"), "-o", app])
    apk = os.path.join(cfg, "resources.apk")
    assets = os.path.join(ROOT, "src", "main", "assets")
    cmd = ["aapt2", "link", "-o", apk, "-I", android14_jar(), "--manifest",
           os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), "--java", gen, "--auto-add-overlay",
           "--custom-package", APP_PACKAGE, "--no-version-vectors"]
    pk = sorted(set(p for p in packages if p != APP_PACKAGE))
    if pk:
        cmd += ["--extra-packages", ":".join(pk)]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for z in zips:
        cmd += ["-R", z]
    run(cmd + ["-R", app])
    with open(os.path.join(cfg, "com", "android", "tools", "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), apk, APP_PACKAGE))
    log("resources linked: %d library packages" % len(pk))


def native_stand_ins():
    out = os.path.join(TARGET, "native")
    os.makedirs(out, exist_ok=True)
    for c in glob.glob(os.path.join(ROOT, "stubs", "native", "*.c")):
        name = os.path.splitext(os.path.basename(c))[0]
        run(["cc", "-shared", "-fPIC", "-o", os.path.join(out, "lib%s.so" % name), c])


def main():
    os.makedirs(TARGET, exist_ok=True)
    install_handler()
    lay_out_sources()
    resolve_all()
    resources()
    native_stand_ins()


if __name__ == "__main__":
    main()
