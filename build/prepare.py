#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Links src/main/java, less the files named in the exclusion list, into target/src-included.
2. Unpacks the AARs that Maven copied to target/aars: classes.jar and libs/*.jar into target/classes
   (test AARs into target/test-classes), res into target/aar-res with the rewrites aapt1 needs.
3. Merges the libraries' providers and permissions into the app's manifest.
4. Runs Debian's aapt for R.java, R.txt and resources.ap_, writes each library's R class with the
   app's ids, and the test_config.properties that Robolectric reads.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(ROOT, "target")
PKG = "com.design.studio"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_NS = "http://schemas.android.com/apk/res/android"


def link_sources(excluded_file):
    src = os.path.join(ROOT, "src/main/java")
    out = os.path.join(T, "src-included")
    excluded = set()
    if os.path.exists(excluded_file):
        for line in open(excluded_file):
            line = line.split("#", 1)[0].strip()
            if line:
                excluded.add(line)
    if os.path.isdir(out):
        shutil.rmtree(out)
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if rel in excluded:
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(os.path.join(d, f), dest)


def unzip_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for n in z.namelist():
            if n.endswith("/") or (n.startswith("META-INF/") and not n.endswith(".kotlin_module")):
                continue
            path = os.path.join(dest, n)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(z.read(n))


def rewrite_res(path, kind):
    text = open(path, encoding="utf-8").read()
    new = text
    if kind.startswith("values"):
        new = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                     lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), new)
        new = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', new)
    if kind.startswith("layout"):
        new = re.sub(r'"@id/', '"@+id/', new)
    if new != text:
        open(path, "w", encoding="utf-8").write(new)


def unpack_aars():
    aars = os.path.join(T, "aars")
    libs = []
    stamp_dir = os.path.join(T, "aar")
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith(".aar"):
            continue
        test = name.startswith("androidx.test") or name.startswith("androidx.test.espresso")
        base = name[:-4]
        dest = os.path.join(stamp_dir, base)
        classes = os.path.join(T, "test-classes" if test else "classes")
        stamp = os.path.join(dest, ".done")
        if not os.path.exists(stamp) or not os.path.exists(classes):
            if os.path.isdir(dest):
                shutil.rmtree(dest)
            os.makedirs(dest)
            with zipfile.ZipFile(os.path.join(aars, name)) as z:
                z.extractall(dest)
            os.makedirs(classes, exist_ok=True)
            jars = [os.path.join(dest, "classes.jar")]
            libdir = os.path.join(dest, "libs")
            if os.path.isdir(libdir):
                jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith(".jar")]
            for j in jars:
                if os.path.exists(j):
                    unzip_jar(open(j, "rb").read(), classes)
            res = os.path.join(dest, "res")
            if os.path.isdir(res):
                for d, _, files in os.walk(res):
                    for f in files:
                        if f.endswith(".xml"):
                            rewrite_res(os.path.join(d, f), os.path.basename(d))
            open(stamp, "w").close()
        if test:
            continue
        manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        libs.append((dest, package, manifest))
    return libs


def merge_manifest(libs):
    app = open(os.path.join(ROOT, "src/main/AndroidManifest.xml"), encoding="utf-8").read()
    perms, parts, startup = [], [], []
    own = re.search(r'<provider\b[^>]*androidx\.startup\.InitializationProvider[^>]*?(?:/>|>.*?</provider>)', app, re.S)
    if own:
        # The app's own initializers join the libraries' in the one InitializationProvider.
        startup += re.findall(r'<meta-data\b[^>]*?/>', own.group(0), re.S)
        app = app.replace(own.group(0), "")
    have = set(re.findall(r'<uses-permission[^>]*android:name="([^"]+)"', app))
    for _, _, m in libs:
        m = m.replace("${applicationId}", PKG)
        for p in re.findall(r'<uses-permission\b[^>]*?/>', m, re.S):
            n = re.search(r'android:name="([^"]+)"', p).group(1)
            if n not in have and "maxSdkVersion" not in p:
                have.add(n)
                perms.append(p)
        for p in re.findall(r'<provider\b[^>]*?(?:/>|>.*?</provider>)', m, re.S):
            if "androidx.startup.InitializationProvider" in p:
                startup += re.findall(r'<meta-data\b[^>]*?/>', p, re.S)
            else:
                parts.append(re.sub(r'\s+tools:[a-zA-Z]+="[^"]*"', '', p))
    parts.append('<provider android:name="androidx.startup.InitializationProvider" android:authorities="%s.androidx-startup"'
                 ' android:exported="false">%s</provider>' % (PKG, "".join(startup)))
    for _, _, m in libs:
        # Application-level meta-data (e.g. com.google.android.gms.version), outside any component.
        body = re.sub(r'<(provider|service|receiver|activity)\b[^>]*?(?:/>|>.*?</\1>)', '', m, flags=re.S)
        for meta in re.findall(r'<meta-data\b[^>]*?/>', body, re.S):
            if meta not in parts:
                parts.append(meta)
    for tag in ("service", "receiver"):
        for _, _, m in libs:
            m = m.replace("${applicationId}", PKG)
            for p in re.finditer(r'<%s\b[^>]*?(?:/>|>.*?</%s>)' % (tag, tag), m, re.S):
                parts.append(re.sub(r'\s+tools:[a-zA-Z]+="[^"]*"', '', p.group(0)))
    app = app.replace("<application", "\n".join(perms) + "\n    <application", 1)
    app = app.replace("</application>", "\n".join(parts) + "\n    </application>", 1)
    out = os.path.join(T, "merged")
    os.makedirs(out, exist_ok=True)
    path = os.path.join(out, "AndroidManifest.xml")
    open(path, "w", encoding="utf-8").write(app)
    return path


def run_aapt(manifest, libs):
    gen = os.path.join(T, "generated-sources/r")
    sym = os.path.join(T, "aapt")
    for d in (gen, sym):
        if os.path.isdir(d):
            shutil.rmtree(d)
        os.makedirs(d)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-I", FRAMEWORK, "-S", os.path.join(ROOT, "src/main/res")]
    for dest, _, _ in libs:
        if os.path.isdir(os.path.join(dest, "res")):
            cmd += ["-S", os.path.join(dest, "res")]
    cmd += ["-A", os.path.join(ROOT, "src/main/assets"), "-J", gen, "--custom-package", PKG,
            "--output-text-symbols", sym, "-F", os.path.join(sym, "resources.ap_")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr)
        sys.exit("aapt failed")
    values = {}
    for line in open(os.path.join(sym, "R.txt")):
        kind, typ, name, value = line.rstrip("\n").split(" ", 3)
        values[(typ, name)] = (kind, value)
    for dest, package, _ in libs:
        rtxt = os.path.join(dest, "R.txt")
        if package == PKG or not os.path.exists(rtxt):
            continue
        types = {}
        for line in open(rtxt):
            parts = line.rstrip("\n").split(" ", 3)
            if len(parts) < 4 or (parts[1], parts[2]) not in values:
                continue
            kind, value = values[(parts[1], parts[2])]
            types.setdefault(parts[1], []).append("        public static %s %s = %s;" % (kind, parts[2], value))
        path = os.path.join(gen, package.replace(".", "/"), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        body = ["package %s;" % package, "", "public final class R {"]
        for typ, fields in sorted(types.items()):
            body += ["    public static final class %s {" % typ] + fields + ["    }"]
        body.append("}")
        open(path, "w").write("\n".join(body) + "\n")
    cfg = os.path.join(T, "test-classes/com/android/tools")
    os.makedirs(cfg, exist_ok=True)
    open(os.path.join(cfg, "test_config.properties"), "w").write(
        "android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
        % (manifest, os.path.join(ROOT, "src/main/assets"), os.path.join(sym, "resources.ap_"), PKG))


def main():
    link_sources(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "build/excluded.txt"))
    libs = unpack_aars()
    os.makedirs(os.path.join(ROOT, "src/main/assets"), exist_ok=True)
    run_aapt(merge_manifest(libs), libs)


if __name__ == "__main__":
    main()
