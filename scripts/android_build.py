#!/usr/bin/env python3
"""Build steps that Maven has no plugin for, run by the pom in generate-sources.

  android_build.py BASEDIR APP_PACKAGE ANDROID_ALL_JAR

1. Copies src/main/java into target/src, less the files named in left-out.txt (first-commit files
   that don't compile yet), and the stand-ins of stubs/ beside them.
2. Unpacks the AARs that Maven copied to target/aar: their classes into target/classes, their res
   into target/aar-res, rewritten where aapt v1 can't read aapt2-only syntax.
3. Builds target/aapt/framework-stub.apk: the android resources of android-all that Debian's
   framework-res.apk (API 29) lacks, at their real ids, so that newer AARs link.
4. Links src/main/res with the AARs' res by aapt: R for the app and each library package, and
   target/aapt/resources.ap_, which Robolectric reads through test_config.properties.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

base, app_package, android_all = sys.argv[1:4]
target = os.path.join(base, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def copy_sources():
    left_out = set()
    with open(os.path.join(base, "left-out.txt")) as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith("#"):
                left_out.add(line)
    out = os.path.join(target, "src")
    shutil.rmtree(out, ignore_errors=True)
    for src in (os.path.join(base, "src/main/java"), os.path.join(base, "stubs")):
        for root, _, names in os.walk(src):
            for name in names:
                path = os.path.join(root, name)
                if os.path.relpath(path, base) in left_out:
                    continue
                dest = os.path.join(out, os.path.relpath(path, src))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy(path, dest)  # new mtimes: javac recompiles all, so R's ids are never stale


def rewrite_values(text):
    """aapt2-only syntax in values files, rewritten for aapt v1."""
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:)', r"<attr \1", text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%p?)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def unpack_aars():
    aars = sorted(glob.glob(os.path.join(target, "aar", "*.aar")))
    stamp = hashlib.sha1("\n".join(os.path.basename(a) for a in aars).encode()).hexdigest()
    stamp_file = os.path.join(target, "aar-res", "stamp")
    if os.path.exists(stamp_file) and open(stamp_file).read() == stamp:
        return
    res_out = os.path.join(target, "aar-res")
    shutil.rmtree(res_out, ignore_errors=True)
    classes = os.path.join(target, "classes")
    os.makedirs(classes, exist_ok=True)
    macros = {}
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            entries = z.namelist()
            for jar in [e for e in entries if e == "classes.jar" or (e.startswith("libs/") and e.endswith(".jar"))]:
                tmp = os.path.join(res_out, name + ".jar")
                os.makedirs(res_out, exist_ok=True)
                with open(tmp, "wb") as f:
                    f.write(z.read(jar))
                with zipfile.ZipFile(tmp) as cj:
                    for e in cj.namelist():
                        if e.endswith(".class") and not e.startswith("META-INF/versions/"):
                            cj.extract(e, classes)
                        elif e.startswith("META-INF/") and e.endswith(".kotlin_module"):
                            cj.extract(e, classes)
                os.remove(tmp)
            r_txt = z.read("R.txt").decode() if "R.txt" in entries else ""
            if not r_txt.strip():
                continue
            manifest = z.read("AndroidManifest.xml").decode()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            lib = os.path.join(res_out, name)
            os.makedirs(lib)
            with open(os.path.join(lib, "package"), "w") as f:
                f.write(package)
            with open(os.path.join(lib, "R.txt"), "w") as f:
                f.write(r_txt)
            for e in entries:
                if e.startswith("res/") and not e.endswith("/"):
                    z.extract(e, lib)
    # values rewrites, then macros (material >= 1.9) inlined where they are used
    files = glob.glob(os.path.join(res_out, "*", "res", "*", "*.xml"))
    for path in files:
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            text = rewrite_values(open(path, encoding="utf-8").read())
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            open(path, "w", encoding="utf-8").write(text)
    for path in files:
        text = open(path, encoding="utf-8").read()
        new = text
        for _ in range(3):
            new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), new)
        if not os.path.basename(os.path.dirname(path)).startswith("values"):
            new = re.sub(r'"@id/', '"@+id/', new)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)
    with open(stamp_file, "w") as f:
        f.write(stamp)


def framework_stub():
    """Every attr, color, dimen, string, ... of android-all's android.R that framework-res.apk lacks."""
    out = os.path.join(target, "aapt", "framework-stub.apk")
    if os.path.exists(out):
        return out
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    have = set(re.findall(r"spec resource 0x[0-9a-f]+ android:(\w+/\w+):", dump))
    kinds = ["attr", "color", "dimen", "string", "integer", "bool", "id", "drawable", "style", "array", "layout", "anim", "interpolator", "fraction", "plurals", "xml", "raw", "mipmap", "animator", "transition", "font"]
    javap = subprocess.run(["javap", "-constants", "-cp", android_all] + ["android.R$" + k for k in kinds],
                           capture_output=True, text=True).stdout
    missing, kind = [], None
    for line in javap.splitlines():
        m = re.match(r".*class android\.R\$(\w+)", line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r"\s*public static final int (\w+) = (-?\d+);", line)
        if m and kind in ("attr", "color", "dimen", "string", "integer", "bool", "id", "drawable"):
            if kind + "/" + m.group(1) not in have:
                missing.append((kind, m.group(1), int(m.group(2)) & 0xFFFFFFFF))
    work = os.path.join(target, "aapt", "framework-stub")
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(os.path.join(work, "res", "values"))
    os.makedirs(os.path.join(work, "res", "drawable"))
    values, public = [], []
    for kind, name, rid in missing:
        public.append(f'<public type="{kind}" name="{name}" id="0x{rid:08x}"/>')
        if kind == "attr":
            values.append(f'<attr name="{name}" format="reference|color|dimension|string|integer|boolean|float|enum|flags|fraction"/>')
        elif kind == "color":
            values.append(f'<color name="{name}">#ff000000</color>')
        elif kind == "dimen":
            values.append(f'<dimen name="{name}">0dp</dimen>')
        elif kind == "string":
            values.append(f'<string name="{name}">{name}</string>')
        elif kind == "integer":
            values.append(f'<integer name="{name}">0</integer>')
        elif kind == "bool":
            values.append(f'<bool name="{name}">false</bool>')
        elif kind == "id":
            values.append(f'<item type="id" name="{name}"/>')
        elif kind == "drawable":
            values.append(f'<drawable name="{name}">#00000000</drawable>')
    with open(os.path.join(work, "res", "values", "values.xml"), "w") as f:
        f.write("<resources>\n" + "\n".join(values) + "\n</resources>\n")
    with open(os.path.join(work, "res", "values", "public.xml"), "w") as f:
        f.write("<resources>\n" + "\n".join(public) + "\n</resources>\n")
    with open(os.path.join(work, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run(["aapt", "package", "-f", "-x", "-M", os.path.join(work, "AndroidManifest.xml"),
         "-S", os.path.join(work, "res"), "-F", out])
    return out


def run(cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        noise = re.compile(r"ResourceType|Package not found for resource|entry count inconsistent")
        print("\n".join(l for l in (p.stdout + p.stderr).splitlines() if not noise.search(l)))
        sys.exit("failed: " + " ".join(cmd[:2]))


def link(stub):
    libs = sorted(glob.glob(os.path.join(target, "aar-res", "*", "package")))
    packages = []
    for p in libs:
        package = open(p).read().strip()
        if package != app_package and package not in packages:
            packages.append(package)
    r_out = os.path.join(target, "aapt", "r")
    shutil.rmtree(r_out, ignore_errors=True)
    os.makedirs(r_out)
    res = os.path.join(base, "src/main/res")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src/main/AndroidManifest.xml"),
           "-I", FRAMEWORK, "-I", stub, "-J", r_out, "-F", os.path.join(target, "aapt", "resources.ap_")]
    if os.path.isdir(res):
        cmd += ["-S", res]
    for p in libs:
        if os.path.isdir(os.path.join(os.path.dirname(p), "res")):
            cmd += ["-S", os.path.join(os.path.dirname(p), "res")]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    run(cmd)
    symbols = {}
    for p in libs:
        for line in open(os.path.join(os.path.dirname(p), "R.txt")):
            parts = line.split()
            if len(parts) >= 3:
                symbols.setdefault(open(p).read().strip(), set()).add((parts[1], parts[2]))
    for path in glob.glob(os.path.join(r_out, "**", "R.java"), recursive=True):
        package = os.path.relpath(os.path.dirname(path), r_out).replace(os.sep, ".")
        trim_r(path, symbols.get(package) if package != app_package else None)
    classes = os.path.join(target, "classes")
    run(["javac", "-nowarn", "-encoding", "UTF-8", "-d", classes]
        + glob.glob(os.path.join(r_out, "**", "R.java"), recursive=True))
    config = os.path.join(target, "aapt", "test-config", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={os.path.join(base, 'src/main/AndroidManifest.xml')}\n"
                f"android_resource_apk={os.path.join(target, 'aapt', 'resources.ap_')}\n"
                f"android_custom_package={app_package}\n")


def trim_r(path, keep):
    """Drops aapt's comments from R.java and, in a library's R, the symbols that its R.txt doesn't hold."""
    out, kind, skipping = [], None, False
    text = re.sub(r"/\*.*?\*/", "", open(path).read(), flags=re.S)
    for line in text.splitlines():
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = m.group(1)
        m = re.match(r"\s*public static final int(\[\])? (\w+)\s*=", line)
        if m:
            skipping = keep is not None and (kind, m.group(2)) not in keep
        if line.strip() and not line.strip().startswith("//") and not skipping:
            out.append(line)
        if skipping and line.rstrip().endswith(";"):
            skipping = False
    with open(path, "w") as f:
        f.write("\n".join(out) + "\n")


copy_sources()
unpack_aars()
link(framework_stub())
