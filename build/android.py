#!/usr/bin/env python3
"""Build step between Maven's dependency copy and the compilers.

Unpacks each AAR's classes into target/classes, links src/main/res with the libraries' res through
Debian's aapt into target/resources.ap_, and generates the libraries' R classes. The app keeps its
committed R.java: a values/public.xml made here from it pins every resource that res/ defines to
the id R.java gives it.
"""
import glob, os, re, shutil, subprocess, zipfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(base, "target")
classes = os.path.join(target, "classes")
unpacked = os.path.join(target, "aar")
app_res = os.path.join(base, "src", "main", "res")
r_java = os.path.join(base, "src", "main", "java", "com", "velleren", "bokhary", "R.java")
gen = os.path.join(target, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

os.makedirs(classes, exist_ok=True)
shutil.rmtree(unpacked, ignore_errors=True)
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)

# 1. AARs: classes.jar and libs/*.jar into target/classes, res and manifest kept for aapt.
res_dirs, packages = [], []
for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
    out = os.path.join(unpacked, os.path.basename(aar)[:-4])
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes)
    manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
    packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    res = os.path.join(out, "res")
    if os.path.isdir(res) and os.listdir(res):
        res_dirs.append(res)

# 2. aapt1 reads a little less than aapt2: rewrite the libraries' copies (never the project's files).
for res in res_dirs:
    for path in glob.glob(os.path.join(res, "**", "*.xml"), recursive=True):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r"<id name=", '<item type="id" name=', text)
        new = re.sub(r'<attr\s+format="[^"]+"\s+(name="android:[^"]+")', r"<attr \1", new)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]+"', r"\1", new)
        if "/layout" in path:
            new = re.sub(r'"@id/', '"@+id/', new)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)

# 3. public.xml from the committed R.java, for the names that res/ defines.
pinned = {}
kind = None
for line in open(r_java, encoding="utf-8"):
    m = re.search(r"static final class (\w+)", line)
    if m:
        kind = m.group(1)
    m = re.search(r"static final int (\w+) = (-?\d+);", line)
    if m and kind:
        pinned.setdefault(kind, {})[m.group(1)] = int(m.group(2))

defined = {}
values_tags = {"string": "string", "color": "color", "style": "style", "dimen": "dimen"}
for path in glob.glob(os.path.join(app_res, "*", "*")):
    folder = os.path.basename(os.path.dirname(path)).split("-")[0]
    name = os.path.basename(path).split(".")[0]
    if folder == "values":
        text = open(path, encoding="utf-8").read()
        for tag, typ in values_tags.items():
            for n in re.findall(r"<%s\s+name=\"([^\"]+)\"" % tag, text):
                defined.setdefault(typ, set()).add(n)
        for n in re.findall(r'<item\s+type="id"\s+name="([^"]+)"', text):
            defined.setdefault("id", set()).add(n)
        continue
    defined.setdefault(folder, set()).add(name)
    if path.endswith(".xml"):
        for n in re.findall(r'"@\+id/([^"]+)"', open(path, encoding="utf-8").read()):
            defined.setdefault("id", set()).add(n)

work_res = os.path.join(target, "app-res")
shutil.rmtree(work_res, ignore_errors=True)
shutil.copytree(app_res, work_res)
lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
for typ, names in sorted(defined.items()):
    for n in sorted(names):
        key = n.replace(".", "_")
        if key in pinned.get(typ, {}):
            if typ == "id":
                lines.append('    <item type="id" name="%s"/>' % n)
            lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (typ, n, pinned[typ][key]))
lines.append("</resources>")
os.makedirs(os.path.join(work_res, "values"), exist_ok=True)
open(os.path.join(work_res, "values", "public.xml"), "w", encoding="utf-8").write("\n".join(lines) + "\n")

# 4. One resource table for the app and its libraries; the app's own R stays the committed one.
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK, "-S", work_res]
for res in res_dirs:
    cmd += ["-S", res]
cmd += ["-J", gen, "--extra-packages", ":".join(packages), "-F", os.path.join(target, "resources.ap_")]
subprocess.run(cmd, check=True)
os.remove(os.path.join(gen, "com", "velleren", "bokhary", "R.java"))
