#!/usr/bin/env python3
"""Works out which sources compile today and writes the lists of those kept out of the build.

Run after build/prepare.py. Starting from every source under src/main/java (with --keep, from the
current lists less the files named on the command line), it compiles the Kotlin sources (with the
Java ones beside them for resolution), then the Java ones, drops each file that has an error, and
repeats until both compile clean. The files dropped are written to build/excluded/<part>.txt, one
list a part of ../shared/parts (new files to build/excluded/00-new.txt); prepare.py leaves them out.
  --keep        start from the current lists (faster), trying again the files given as arguments
  --errors F    print the errors of file F (by path suffix) from the last round
  --only        with --keep: try no other kept-out file than those named (a landing of known files)
"""
import collections, glob, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target", "fixpoint")
EXCLUDED = os.path.join(ROOT, "build", "excluded")
PARTS = os.path.join(ROOT, "..", "shared", "parts")
KOTLIN = "2.2.21"
WHY = {}  # file -> why it was kept out, from the round that dropped it
CLASHED = set()  # files whose errors include a clash with another declaration of the same name


def compiler_classpath():
    work = os.path.join(TARGET, "kc")
    cp = os.path.join(work, "cp.txt")
    if not os.path.exists(cp):
        os.makedirs(work, exist_ok=True)
        deps = "".join("<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>%s</artifactId><version>%s</version></dependency>"
                       % (a, KOTLIN) for a in ("kotlin-compiler-embeddable", "kotlin-compose-compiler-plugin-embeddable"))
        open(os.path.join(work, "pom.xml"), "w").write(
            "<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>kc</artifactId><version>1</version>"
            "<dependencies>%s</dependencies></project>" % deps)
        subprocess.run(["mvn", "-B", "-q", "dependency:build-classpath", "-Dmdep.outputFile=" + cp], cwd=work, check=True)
    jars = open(cp).read().strip().split(os.pathsep)
    plugin = [j for j in jars if "compose-compiler-plugin" in j][0]
    return [j for j in jars if j != plugin], plugin


def sources():
    out = []
    for base in ("src/main/java", "stubs/java"):
        for dp, dn, fn in os.walk(os.path.join(ROOT, base)):
            out += [os.path.relpath(os.path.join(dp, f), ROOT) for f in fn if f.endswith((".java", ".kt"))]
    return sorted(out)


def current_excluded():
    ex = set()
    for lst in glob.glob(os.path.join(EXCLUDED, "*.txt")):
        for l in open(lst):
            path, _, why = l.partition("#")
            if path.strip():
                ex.add(path.strip())
                if why.strip():
                    WHY.setdefault(path.strip(), why.strip())
    return ex


def error_files(text, suffix):
    files = {}
    for m in re.finditer(r"^(?:e: file://)?([^\s:]+\.(?:java|kt)):(\d+)(?::\d+)?: (?:error|e):", text, re.M):
        p = os.path.relpath(os.path.join(ROOT, m.group(1)), ROOT)
        files.setdefault(p, 0)
        files[p] += 1
    return files


def reasons(text):
    """For each file with errors: the names it misses, or else its first error, as a short note."""
    out = {}
    pat = re.compile(r"^(?:e: file://)?([^\s:]+\.(?:java|kt)):\d+(?::\d+)?: (?:error|e):? ?(.*)$", re.M)
    lines = text.splitlines()
    for i, line in enumerate(lines):
        m = pat.match(line)
        if not m:
            continue
        p = os.path.relpath(os.path.join(ROOT, m.group(1)), ROOT)
        msg = m.group(2).strip()
        name = None
        k = re.match(r"[Uu]nresolved reference '?([\w$]+)", msg)
        if k:
            name = k.group(1)
        elif msg.startswith("cannot find symbol"):
            for nxt in lines[i + 1:i + 4]:
                k = re.match(r"\s+symbol:\s+\w+ ([\w$]+)", nxt)
                if k:
                    name = k.group(1)
                    break
        if re.match(r"(conflicting overloads|redeclaration|duplicate class)", msg, re.I):
            CLASHED.add(p)
        names, first = out.setdefault(p, ([], msg))
        if name and name not in names:
            names.append(name)
    for p, (n, first) in out.items():
        if n:
            CLASHED.discard(p)  # it misses other names too: not only a clash
    return {p: ("needs " + ", ".join(n[:6]) + (" ..." if len(n) > 6 else "")) if n else first[:100]
            for p, (n, first) in out.items()}


def needs(f):
    """The class names a kept-out file missed when it was dropped."""
    why = WHY.get(f, "")
    return [n.strip() for n in why[6:].replace(" ...", "").split(",")] if why.startswith("needs ") else []


def defined():
    """The simple names of the classes the last round compiled."""
    out = set()
    for d in ("kotlin", "java"):
        for dp, dn, fn in os.walk(os.path.join(TARGET, d)):
            out.update(f[:-6].split("$")[0] for f in fn if f.endswith(".class"))
    return out


def run_kotlin(kt, java, cp, kcp, plugin):
    out = os.path.join(TARGET, "kotlin")
    subprocess.run(["rm", "-rf", out])  # no classes of files dropped in an earlier round
    args = os.path.join(TARGET, "kotlin-args.txt")
    with open(args, "w") as f:
        f.write("-d\n%s\n-cp\n%s\n-jvm-target\n17\n-Xplugin=%s\n-nowarn\n-Xjvm-default=all\n-no-stdlib\n-no-reflect\n"
                % (out, cp, plugin))
        for s in kt + java:
            f.write(os.path.join(ROOT, s) + "\n")
    r = subprocess.run(["java", "-Xmx8g", "-cp", os.pathsep.join(kcp), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                        "@" + args], capture_output=True, text=True)
    text = r.stdout + r.stderr
    open(os.path.join(TARGET, "kotlin-errors.txt"), "w").write(text)
    errs = error_files(text, "kt")
    WHY.update(reasons(text))
    if r.returncode != 0 and not errs:
        sys.exit("fixpoint: kotlinc failed:\n" + text[-3000:])
    return errs, out


def run_java(java, cp):
    out = os.path.join(TARGET, "java")
    subprocess.run(["rm", "-rf", out])
    os.makedirs(out)
    args = os.path.join(TARGET, "java-args.txt")
    with open(args, "w") as f:
        for s in java:
            f.write(os.path.join(ROOT, s) + "\n")
    r = subprocess.run(["javac", "-J-Xmx8g", "-d", out, "-cp", cp, "-nowarn", "-Xmaxerrs", "10000000", "-proc:none",
                        "-encoding", "UTF-8", "@" + args], capture_output=True, text=True)
    text = r.stdout + r.stderr
    open(os.path.join(TARGET, "java-errors.txt"), "w").write(text)
    errs = error_files(text, "java")
    WHY.update(reasons(text))
    if r.returncode != 0 and not errs:
        sys.exit("fixpoint: javac failed:\n" + text[-3000:])
    return errs


def part_of():
    owner = {}
    for p in sorted(glob.glob(os.path.join(PARTS, "*.txt"))):
        name = os.path.basename(p)
        for l in open(p):
            owner[l.strip()] = name
    return owner


def write_lists(excluded):
    owner = part_of()
    lists = {}
    for f in sorted(excluded):
        base = re.sub(r"\.\d+(\.(java|kt))$", r"\1", f)
        lists.setdefault(owner.get(f) or owner.get(base) or "00-new.txt", []).append(f)
    os.makedirs(EXCLUDED, exist_ok=True)
    for old in glob.glob(os.path.join(EXCLUDED, "*.txt")):
        os.remove(old)
    for name, files in lists.items():
        with open(os.path.join(EXCLUDED, name), "w") as f:
            f.write("# Kept out of the build until they compile (written by build/fixpoint.py).\n")
            f.write("".join(x + ("  # " + WHY[x] if x in WHY else "") + "\n" for x in files))


def main():
    os.makedirs(TARGET, exist_ok=True)
    args = [a for a in sys.argv[1:] if not a.startswith("--")]
    if "--errors" in sys.argv:
        for name in ("kotlin-errors.txt", "java-errors.txt"):
            text = open(os.path.join(TARGET, name)).read()
            for block in re.split(r"\n(?=e: |/)", text):
                if any(a in block.split("\n", 1)[0] for a in args):
                    print(block)
        return
    kcp, plugin = compiler_classpath()
    cp = open(os.path.join(ROOT, "target", "classpath.txt")).read().strip()
    cp = os.pathsep.join(j for j in cp.split(os.pathsep) if "/org/robolectric/" not in j or "android-all" in j)
    cp += os.pathsep + os.path.join(ROOT, "target", "generated-sources", "r")
    every = sources()
    excluded = current_excluded() - set(args) if "--keep" in sys.argv else set()
    excluded = {e for e in excluded if e in every}
    # with --keep, the files that compiled before this run: tried again once at the end, as a
    # cluster, when a round knocked them out (a Kotlin/Java cluster dropped in different rounds)
    # and the files named, as one cluster (new files that need each other)
    compiled_before = (set(every) - current_excluded()) | set(args) if "--keep" in sys.argv else set()
    # with --only, the kept-out files that are neither named nor compiled before stay out untried
    only = excluded - compiled_before if "--only" in sys.argv else set()
    rgen = [os.path.relpath(p, ROOT) for p in glob.glob(os.path.join(ROOT, "target", "generated-sources", "r", "**", "*.java"), recursive=True)]
    rounds = 0
    retried = set()
    clashes = collections.Counter()
    tried = set()
    retried_list = set()
    before_tries = 0
    while True:
        rounds += 1
        inc = [s for s in every if s not in excluded]
        kt = [s for s in inc if s.endswith(".kt")]
        java = [s for s in inc if s.endswith(".java")] + rgen
        kout = None
        if kt:
            errs, kout = run_kotlin(kt, java, cp, kcp, plugin)
            print("round %d: kotlin %d files, %d with errors" % (rounds, len(kt), len(errs)), flush=True)
            if errs:
                dropped = {p for p in errs if p in every}
                excluded.update(dropped)
                continue
        jerrs = run_java(java, cp + (os.pathsep + kout if kout else ""))
        print("round %d: java %d files, %d with errors" % (rounds, len(java), len(jerrs)), flush=True)
        if not jerrs:
            # A file dropped only because it clashed with another dropped file (the same name
            # declared twice) is tried once more, now that the other one is out.
            clashed = {f for f in excluded if f in CLASHED and clashes[f] < 3}
            if clashed:
                clashes.update(clashed)
                excluded -= clashed
                tried.clear()  # what missed their classes may come back with them again
                continue
            # A file dropped because a class was missing then (dropped itself, and back since) is
            # tried again, once for each such class.
            have = defined()
            back = {f for f in excluded for n in needs(f) if n in have and (f, n) not in tried} - only
            # and, once, a file that missed only members (of a class that may have been another's)
            once = {f for f in excluded if needs(f) and all(re.fullmatch(r"[a-z][A-Za-z]{3,}", n) for n in needs(f))} - retried - only
            retried |= once
            back |= once
            # with the files of the classes those miss in turn (files that miss each other)
            stem = {}
            for f in excluded:
                b = os.path.basename(f).split(".")[0]
                stem[b] = stem[b + "Kt"] = f
            grow = set(back)
            while grow:
                grow = {stem[n] for f in grow for n in needs(f) if n in stem} - back - only
                back |= grow
            # and, once, the files of build/retry.txt: clusters known to compile together
            # (files that miss each other and were dropped in different rounds)
            if not retried_list and not only and os.path.exists(os.path.join(ROOT, "build", "retry.txt")):
                retried_list.add(True)
                back |= {l.split("#")[0].strip() for l in open(os.path.join(ROOT, "build", "retry.txt"))} & excluded
            if before_tries < 3 and compiled_before & excluded:
                before_tries += 1
                back |= compiled_before & excluded
            if back:
                tried.update((f, n) for f in back for n in needs(f) if n in have)
                excluded -= back
                continue
            break
        bad = {p for p in jerrs if p in every}
        if not bad:
            sys.exit("fixpoint: errors outside the sources: %s" % list(jerrs)[:5])
        excluded.update(bad)
    write_lists(excluded)
    base = os.path.join(ROOT, "target", "baseline")
    subprocess.run(["rm", "-rf", base])
    os.makedirs(base)
    for d in ("java", "kotlin"):
        if os.path.isdir(os.path.join(TARGET, d)):
            subprocess.run(["cp", "-r", os.path.join(TARGET, d), os.path.join(base, d)])
    print("fixpoint: %d files compile, %d kept out" % (len(every) - len(excluded), len(excluded)))


if __name__ == "__main__":
    main()
