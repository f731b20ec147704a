#!/usr/bin/env python3
"""Compiles every source file, excluded ones too, and prints the errors grouped by file with their total.

Run from the project root after `mvn -B compile` (it needs target/classes and target/classpath.txt;
an argument names another build folder, as given to Maven with -Dbuild.dir):
Kotlin first (all .kt, reading all .java), then javac over all .java on the Kotlin output.
"""
import collections
import glob
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, "target")
OUT = os.path.join(T, "all")
KOTLIN = "2.1.21"


def kotlin_compiler_classpath():
    d = os.path.join(OUT, "kotlinc")
    os.makedirs(d, exist_ok=True)
    cp = os.path.join(d, "cp.txt")
    if not os.path.exists(cp):
        open(os.path.join(d, "pom.xml"), "w").write(
            '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>kotlinc</artifactId>'
            '<version>1</version><dependencies><dependency><groupId>org.jetbrains.kotlin</groupId>'
            '<artifactId>kotlin-compiler-embeddable</artifactId><version>%s</version></dependency>'
            '</dependencies></project>' % KOTLIN)
        subprocess.run(["mvn", "-B", "-q", "-f", os.path.join(d, "pom.xml"), "dependency:build-classpath",
                        "-Dmdep.outputFile=" + cp], check=True)
    return open(cp).read().strip()


def sources(ext):
    roots = [os.path.join(ROOT, "src/main/java"), os.path.join(ROOT, "stubs/java"),
             os.path.join(T, "generated-sources/r")]
    files = []
    for r in roots:
        files += glob.glob(os.path.join(r, "**/*." + ext), recursive=True)
    return files


def main():
    libs = open(os.path.join(T, "classpath.txt")).read().strip()
    base_cp = os.path.join(T, "classes") + os.pathsep + libs
    errors = collections.Counter()
    kt_out = os.path.join(OUT, "kotlin")
    os.makedirs(kt_out, exist_ok=True)
    args = os.path.join(OUT, "kotlin-args.txt")
    open(args, "w").write("\n".join(
        ["-no-stdlib", "-no-reflect", "-nowarn", "-jvm-target", "17", "-d", kt_out, "-cp", base_cp,
         "-Xplugin=" + os.path.join(T, "tools/kotlin-parcelize-compiler.jar")] + sources("kt") + sources("java")))
    r = subprocess.run(["java", "-Xmx2g", "-cp", kotlin_compiler_classpath(),
                        "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@" + args], capture_output=True, text=True)
    open(os.path.join(OUT, "kotlin.log"), "w").write(r.stdout + r.stderr)
    for line in (r.stdout + r.stderr).splitlines():
        m = re.match(r"(\S+\.kt):\d+:\d+: error:", line)
        if m:
            errors[os.path.relpath(m.group(1), ROOT)] += 1
    java_out = os.path.join(OUT, "java")
    os.makedirs(java_out, exist_ok=True)
    args = os.path.join(OUT, "javac-args.txt")
    open(args, "w").write("\n".join(
        ["-proc:none", "-nowarn", "-Xmaxerrs", "100000", "-encoding", "UTF-8", "-d", java_out,
         "-cp", kt_out + os.pathsep + base_cp] + sources("java")))
    r = subprocess.run(["javac", "@" + args], capture_output=True, text=True)
    for line in (r.stdout + r.stderr).splitlines():
        m = re.match(r"(\S+\.java):\d+: error:", line)
        if m:
            errors[os.path.relpath(m.group(1), ROOT)] += 1
    open(os.path.join(OUT, "javac.log"), "w").write(r.stdout + r.stderr)
    for f, n in sorted(errors.items(), key=lambda x: (-x[1], x[0])):
        print("%6d  %s" % (n, f))
    print("%6d  errors in %d files" % (sum(errors.values()), len(errors)))


if __name__ == "__main__":
    main()
