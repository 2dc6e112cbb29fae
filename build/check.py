#!/usr/bin/env python3
"""Compiles the named sources against the last build/fixpoint.py result, for work in progress.

  python3 build/check.py FILE...     (paths from the project's root; .java and .kt)
Kotlin files are compiled first (with the named Java files beside them), then the Java files (the
fresh Kotlin classes first on the class path), against the libraries, the R classes and target/baseline (the classes that compiled in the last
fixpoint run). Prints the errors and the files that compiled clean. Writes nothing in the tree.
"""
import os, re, subprocess, sys, tempfile

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import fixpoint  # noqa: E402

ROOT = fixpoint.ROOT


def main():
    files = [os.path.relpath(os.path.abspath(f), ROOT) for f in sys.argv[1:]]
    if not files:
        sys.exit(__doc__)
    base = os.path.join(ROOT, "target", "baseline")
    cp = open(os.path.join(ROOT, "target", "classpath.txt")).read().strip()
    cp = os.pathsep.join(j for j in cp.split(os.pathsep) if "/org/robolectric/" not in j or "android-all" in j)
    cp += os.pathsep + os.path.join(base, "java") + os.pathsep + os.path.join(base, "kotlin")
    tmp = tempfile.mkdtemp(prefix="check-")
    kt = [f for f in files if f.endswith(".kt")]
    java = [f for f in files if f.endswith(".java")]
    bad = {}
    text = ""
    kout = os.path.join(tmp, "kotlin")
    if kt:
        kcp, plugin = fixpoint.compiler_classpath()
        args = os.path.join(tmp, "kargs")
        with open(args, "w") as f:
            f.write("-d\n%s\n-cp\n%s\n-jvm-target\n17\n-Xplugin=%s\n-nowarn\n-Xjvm-default=all\n-no-stdlib\n-no-reflect\n"
                    % (kout, cp, plugin))
            f.write("".join(os.path.join(ROOT, s) + "\n" for s in kt + java))
        r = subprocess.run(["java", "-Xmx4g", "-cp", os.pathsep.join(kcp), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                            "@" + args], capture_output=True, text=True, cwd=ROOT)
        text += r.stdout + r.stderr
    if java:
        args = os.path.join(tmp, "jargs")
        with open(args, "w") as f:
            f.write("".join(os.path.join(ROOT, s) + "\n" for s in java))
        r = subprocess.run(["javac", "-J-Xmx4g", "-d", os.path.join(tmp, "java"), "-cp", kout + os.pathsep + cp,
                            "-nowarn", "-Xmaxerrs", "100000", "-proc:none", "-encoding", "UTF-8", "@" + args],
                           capture_output=True, text=True, cwd=ROOT)
        text += r.stdout + r.stderr
    bad = fixpoint.error_files(text, "")
    print(text)
    for f in files:
        print(("ERRORS %4d  " % bad[f]) if f in bad else "ok           ", f)
    print("check: %d of %d compile" % (len([f for f in files if f not in bad]), len(files)))


if __name__ == "__main__":
    main()
