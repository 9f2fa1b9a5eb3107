#!/usr/bin/env python3
"""Build step run by Maven before compiling (see pom.xml):
1. copies the sources that build/sources/*.list name from src/main/java to target/src;
2. unpacks the AARs that maven-dependency-plugin copied to target/aars and merges their classes into
   target/classes (Kotlin reads them there), mending their res/ folders for Debian's aapt (v1);
3. runs aapt over src/main/res and the AARs' res: target/resources.ap_ for Robolectric and R.java for
   com.renretix, then writes R for every other package the sources or the AARs read, and compiles them;
4. writes target/classpath.txt (for ../shared/compile-part) and Robolectric's test_config.properties.
"""
import fcntl, glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
JAVA = os.path.join(ROOT, "src/main/java")
SRC = os.path.join(T, "src")
CLASSES = os.path.join(T, "classes")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.renretix"


def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(f"failed: {' '.join(cmd[:3])} ...")
    return r.stdout


def copy_sources():
    includes, excludes = [], []
    for listing in sorted(glob.glob(os.path.join(ROOT, "build/sources/*.list"))):
        for line in open(listing):
            line = line.split("#", 1)[0].strip()
            if line:
                (excludes if line.startswith("!") else includes).append(line.lstrip("!"))

    def rx(pattern):
        p = re.escape(pattern).replace(r"\*\*/", "(.*/)?").replace(r"\*\*", ".*").replace(r"\*", "[^/]*")
        return re.compile(p + ("(/.*)?$" if not pattern.endswith("**") else "$"))
    inc, exc = [rx(p) for p in includes], [rx(p) for p in excludes]
    wanted = set()
    for d, _, files in os.walk(JAVA):
        for f in files:
            if f.endswith((".kt", ".java")):
                rel = os.path.relpath(os.path.join(d, f), JAVA)
                if any(r.match(rel) for r in inc) and not any(r.match(rel) for r in exc):
                    wanted.add(rel)
    for d, _, files in os.walk(SRC):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), SRC)
            if rel not in wanted:
                os.remove(os.path.join(d, f))
    for rel in wanted:
        s, t = os.path.join(JAVA, rel), os.path.join(SRC, rel)
        if not os.path.exists(t) or os.path.getmtime(t) != os.path.getmtime(s) or os.path.getsize(t) != os.path.getsize(s):
            os.makedirs(os.path.dirname(t), exist_ok=True)
            shutil.copy2(s, t)
    print(f"prepare: {len(wanted)} source files")


def dep_paths(name="deps-classpath.txt"):
    text = open(os.path.join(T, name)).read().strip()
    return [p for p in text.split(os.pathsep) if p]


def mend_res(src, dst):
    """Copies an AAR's res folder, mended so that aapt v1 reads it (shared/GUIDE.md)."""
    macros = {}
    for d, _, files in os.walk(src):
        for f in files:
            if f.endswith(".xml"):
                x = open(os.path.join(d, f), encoding="utf-8").read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', x))
    for d, _, files in os.walk(src):
        folder = os.path.basename(d)
        m = re.search(r"-v(\d+)", folder)
        if m and int(m.group(1)) >= 30:
            continue
        for f in files:
            s = os.path.join(d, f)
            t = os.path.join(dst, os.path.relpath(s, src))
            os.makedirs(os.path.dirname(t), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copy2(s, t)
                continue
            x = re.sub(r"<!--.*?-->", "", open(s, encoding="utf-8").read(), flags=re.S)
            x = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', x)
            x = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", x)
            for k, v in macros.items():
                x = x.replace("@macro/" + k, v)
            x = re.sub(r'<dimen name="([^"]+)">(\d+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', x)
            x = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+)</dimen>', r'<item type="dimen" format="float" name="\1">\2</item>', x)
            x = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', x)
            x = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", x)
            x = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", x)
            x = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", x)
            x = re.sub(r'\s*android:lStar="[^"]*"', "", x)

            def dedupe(m):
                seen, out = set(), []
                for a in re.findall(r"<attr\b[^>]*?(?:/>|>.*?</attr>)", m.group(2), re.S):
                    n = re.search(r'name="([^"]+)"', a).group(1)
                    if n not in seen:
                        seen.add(n)
                        out.append(a)
                return m.group(1) + "\n".join(out) + "</declare-styleable>"
            x = re.sub(r"(<declare-styleable[^>]*>)(.*?)</declare-styleable>", dedupe, x, flags=re.S)
            if folder.startswith(("layout", "menu", "drawable", "anim", "animator", "transition", "xml", "navigation")):
                x = x.replace('"@id/', '"@+id/')
            open(t, "w", encoding="utf-8").write(x)


# AARs built on the old support library: their classes' android/support names are rewritten to the AndroidX
# classes on the classpath (inflating swipy's SwipyRefreshLayout threw NoClassDefFoundError for ViewCompat).
JETIFY_AARS = ("swipy-",)
JETIFY = {
    "android/support/v4/view/ViewCompat": "androidx/core/view/ViewCompat",
    "android/support/v4/view/MotionEventCompat": "androidx/core/view/MotionEventCompat",
    "android/support/annotation/NonNull": "androidx/annotation/NonNull",
}


def jetify_class(data):
    """Rewrites the android/support class names in a class file's CONSTANT_Utf8 entries (names, descriptors,
    signatures) to their AndroidX classes; each entry carries its own length, so nothing else moves."""
    if data[:4] != b"\xca\xfe\xba\xbe":
        return data
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], "big")
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    pos, i, missing = 10, 1, set()

    def swap(m):
        name = m.group(0).decode()
        if name not in JETIFY:
            missing.add(name)
            return m.group(0)
        return JETIFY[name].encode()
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = int.from_bytes(data[pos + 1:pos + 3], "big")
            text = re.sub(rb"android/support/[A-Za-z0-9_/$]+", swap, data[pos + 3:pos + 3 + n])
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            pos += 3 + n
        else:
            out += data[pos:pos + 1 + sizes[tag]]
            pos += 1 + sizes[tag]
        i += 2 if tag in (5, 6) else 1  # a long or double takes two entries
    if missing:
        sys.exit(f"jetify: no AndroidX class mapped for {sorted(missing)}")
    return bytes(out) + data[pos:]


def jetify_jar(src, dst):
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst + ".tmp", "w", zipfile.ZIP_DEFLATED) as zout:
        for item in zin.infolist():
            data = zin.read(item)
            zout.writestr(item, jetify_class(data) if item.filename.endswith(".class") else data)
    os.replace(dst + ".tmp", dst)


def unpack_aars(aars):
    base = os.path.join(T, "aar")
    jars, res, rtxt = [], [], {}
    for aar in sorted(aars):
        name = os.path.basename(aar)[:-4]
        d = os.path.join(base, name)
        if not os.path.exists(os.path.join(d, ".done")):
            shutil.rmtree(d, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(d)
            if os.path.isdir(os.path.join(d, "res")):
                mend_res(os.path.join(d, "res"), os.path.join(d, "res-mended"))
            open(os.path.join(d, ".done"), "w").close()
        classes = os.path.join(d, "classes.jar")
        if name.startswith(JETIFY_AARS) and os.path.exists(classes):
            jetified = os.path.join(d, "classes-androidx.jar")
            if not os.path.exists(jetified):
                jetify_jar(classes, jetified)
            classes = jetified  # a new path, so merge_classes merges again over the old classes
        jars += [j for j in [classes] + sorted(glob.glob(os.path.join(d, "libs/*.jar"))) if os.path.exists(j)]
        manifest = os.path.join(d, "AndroidManifest.xml")
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
            if m:
                if os.path.exists(os.path.join(d, "R.txt")):
                    rtxt.setdefault(m.group(1), []).append(os.path.join(d, "R.txt"))
        if os.path.isdir(os.path.join(d, "res-mended")):
            res.append(os.path.join(d, "res-mended"))
    return jars, res, rtxt


def merge_classes(jars, into=CLASSES):
    stamp = os.path.join(into, ".aar-classes")
    key = hashlib.sha1("\n".join(jars).encode()).hexdigest()
    if os.path.exists(stamp) and open(stamp).read() == key:
        return
    os.makedirs(into, exist_ok=True)
    for j in jars:
        with zipfile.ZipFile(j) as z:
            for n in z.namelist():
                if n.endswith("/") or n.endswith("module-info.class") or re.match(r"META-INF/.*\.(SF|RSA|DSA)$", n):
                    continue
                z.extract(n, into)
    open(stamp, "w").write(key)


def used_r_packages():
    """Packages whose R the sources read (the whole tree, so that every part finds its R before it is built):
    imported R classes, R named in full, and same-package R. One-word packages are pseudo names mended in place."""
    pkgs = set()
    for d, _, files in [w for root in (JAVA, os.path.join(ROOT, "stubs")) for w in os.walk(root)]:
        for f in files:
            text = open(os.path.join(d, f), encoding="utf-8", errors="replace").read()
            pkgs.update(re.findall(r"^import\s+([\w.]+)\.R(?:\s+as\s+\w+)?\s*;?\s*$", text, re.M))
            pkgs.update(re.findall(r"\b((?:[a-z_][\w]*\.)+[a-z_]\w*)\.R\.(?:id|string|layout|drawable|color|dimen|style|styleable|attr|anim|raw|font|plurals|array|integer|bool|menu|mipmap|xml|navigation|animator)\.", text))
            if re.search(r"(?<![\w.])R\.(?:id|string|layout|drawable|color|dimen|style|styleable|attr|anim|raw|font|plurals|array|integer|bool|menu|mipmap|xml|navigation|animator)\b", text):
                m = re.search(r"^package\s+([\w.]+)", text, re.M)
                if m and not re.search(r"^import\s+[\w.]+\.R\s*;?\s*$", text, re.M):
                    pkgs.add(m.group(1))
    return {p for p in pkgs if "." in p and not p.startswith("android.")}


def parse_r(java):
    """Parses aapt's R.java into {type: [(kind, name, value_text)]}."""
    types, cur = {}, None
    for line in java.splitlines():
        m = re.match(r"\s*public static final class (\w+) \{", line)
        if m:
            cur = types.setdefault(m.group(1), [])
            continue
        m = re.match(r"\s*public static final (int(?:\[\])?) (\w+)\s*=\s*(.*?);?\s*$", line)
        if m and cur is not None:
            cur.append([m.group(1), m.group(2), m.group(3)])
        elif cur is not None and cur and cur[-1][0] == "int[]" and not cur[-1][2].rstrip().endswith("}"):
            cur[-1][2] += " " + line.strip().rstrip(";")
    for entries in types.values():
        for e in entries:
            e[2] = e[2].rstrip(";").strip()
    return types


def add_lstar(types, rtxt):
    """Debian's framework-res predates android:lStar, so mend_res drops it; the AARs' code still reads
    R.styleable.X_android_lStar, so the attribute goes back into those styleables here, by its id."""
    lstar = 0x01010647
    names = {l.split()[2][:-len("_android_lStar")] for ps in rtxt.values() for p in ps for l in open(p)
             if l.startswith("int styleable ") and l.split()[2].endswith("_android_lStar")}
    entries = types.get("styleable", [])
    for name in names:
        arr = next((e for e in entries if e[0] == "int[]" and e[1] == name), None)
        if arr is None:
            continue
        ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", arr[2])]
        pos = sum(1 for i in ids if i < lstar)
        ids.insert(pos, lstar)
        arr[2] = "{ " + ", ".join("0x%08x" % i for i in ids) + " }"
        for e in entries:
            if e[0] == "int" and e[1].startswith(name + "_") and int(e[2]) >= pos:
                e[2] = str(int(e[2]) + 1)
        entries.insert(entries.index(arr) + 1, ["int", name + "_android_lStar", str(pos)])


def write_r(pkg, types, keep=None):
    out = [f"package {pkg};\n", "public final class R {"]
    for t, entries in types.items():
        body = [e for e in entries if keep is None or (t, e[1]) in keep]
        if body:
            out.append(f"  public static final class {t} {{")
            out += [f"    public static final {k} {n} = {v};" for k, n, v in body]
            out.append("  }")
    out.append("}\n")
    path = os.path.join(T, "r-src", *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(out))
    return path


def resources(res_dirs, rtxt):
    manifest = os.path.join(ROOT, "src/main/AndroidManifest.xml")
    gen = os.path.join(T, "r-aapt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK, "-J", gen,
           "-F", os.path.join(T, "resources.ap_"), "-S", os.path.join(ROOT, "src/main/res")]
    for r in res_dirs:
        cmd += ["-S", r]
    if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
        cmd += ["-A", os.path.join(ROOT, "src/main/assets")]
    run(cmd)
    types = parse_r(open(os.path.join(gen, *APP_PACKAGE.split("."), "R.java")).read())
    add_lstar(types, rtxt)
    shutil.rmtree(os.path.join(T, "r-src"), ignore_errors=True)
    files = [write_r(APP_PACKAGE, types)]
    for pkg, paths in sorted(rtxt.items()):
        keep = set()
        for p in paths:
            for line in open(p):
                parts = line.split()
                if len(parts) >= 3:
                    keep.add((parts[1], parts[2]))
        files.append(write_r(pkg, types, keep))
    for pkg in sorted(used_r_packages() - set(rtxt) - {APP_PACKAGE}):
        files.append(write_r(pkg, types))
    key = hashlib.sha1(b"".join(open(f, "rb").read() for f in files)).hexdigest()
    stamp = os.path.join(T, "r-classes.stamp")
    if os.path.exists(stamp) and open(stamp).read() == key:
        return
    with open(os.path.join(T, "r-files.txt"), "w") as f:
        f.write("\n".join(files))
    run(["javac", "-nowarn", "-J-Xmx4g", "-d", CLASSES, "@" + os.path.join(T, "r-files.txt")])
    open(stamp, "w").write(key)
    print(f"prepare: R for {len(files)} packages")


def main():
    os.makedirs(SRC, exist_ok=True)
    lock = open(os.path.join(T, ".prepare.lock"), "w")
    fcntl.flock(lock, fcntl.LOCK_EX)  # several people may regenerate R side by side
    copy_sources()
    deps = dep_paths()
    aars = [p for p in deps if p.endswith(".aar")]
    jars, res_dirs, rtxt = unpack_aars(aars)
    merge_classes(jars)
    test_aars = [p for p in dep_paths("test-classpath.txt") if p.endswith(".aar") and p not in aars]
    merge_classes(unpack_aars(test_aars)[0], os.path.join(T, "test-classes"))
    resources(res_dirs, rtxt)
    with open(os.path.join(T, "classpath.txt"), "w") as f:
        f.write("\n".join([p for p in deps if not p.endswith(".aar")] + jars) + "\n")
    cfg = os.path.join(T, "test-classes/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    with open(cfg, "w") as f:
        f.write(f"android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n"
                f"android_resource_apk={T}/resources.ap_\n"
                f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    main()
