#!/usr/bin/env python3
"""Builds the app's resources with Debian's aapt (the build's generate-sources step).

aapt links src/main/res with the resources of the AARs on the class path against Debian's
framework-res.apk (API 29), writes R.java for the app's packages and for each library package
into the source folder, and the resource apk that Robolectric reads (BUILD_DIR/res/resources.ap_).
The AARs' resources are written for aapt2 and API 35; the copies given to aapt are made
readable by aapt: aapt2-only tags are rewritten, folders for API levels above 29 are left
out, and android attributes that API 29 lacks are dropped. Library R fields that this leaves
out are added back (an android:X styleable index points at the library's own X attribute).
Usage: resources.py BUILD_DIR SOURCE_DIR R_PACKAGES (the AARs lie in BUILD_DIR/aar)
"""
import glob, os, re, shutil, subprocess, sys, zipfile

build, src, packages = sys.argv[1], sys.argv[2], sys.argv[3].split(':')
aars, work = build + '/aar', build + '/libres'
framework = '/usr/share/android-framework-res/framework-res.apk'
shutil.rmtree(work, ignore_errors=True)
libs = []
for aar in sorted(glob.glob(aars + '/*.aar')):
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        if 'R.txt' not in names or not z.read('R.txt').strip():
            continue
        package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
        libs.append((package, z.read('R.txt').decode(), {n: z.read(n) for n in names if n.startswith('res/') and not n.endswith('/')}))

macros = {}
for _, _, files in libs:
    for name, data in files.items():
        if name.endswith('values.xml'):
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', data.decode()))

def readable(folder, text):
    text = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]*">[^<]*</macro>', '', text)
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]*)">(\d+%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    return text.replace('"@id/', '"@+id/') if folder.startswith('layout') else text

args = ['-S', 'src/main/res']
for package, _, files in libs:
    out = os.path.join(work, package)
    for name, data in files.items():
        folder = name.split('/')[1]
        level = re.search(r'-v(\d+)', folder)
        if level and int(level.group(1)) > 29:
            continue
        path = os.path.join(out, *name.split('/')[1:])
        os.makedirs(os.path.dirname(path), exist_ok=True)
        if name.endswith('.xml'):
            data = readable(folder, data.decode('utf-8')).encode('utf-8')
        with open(path, 'wb') as f:
            f.write(data)
    if os.path.isdir(out):
        args += ['-S', out]

os.makedirs(build + '/res', exist_ok=True)
subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
                '-M', 'src/main/AndroidManifest.xml', '-I', framework,
                '-J', src, '--extra-packages', ':'.join(packages + [p for p, _, _ in libs]),
                '-F', build + '/res/resources.ap_'] + args
               + (['-A', 'src/main/assets'] if os.path.isdir('src/main/assets') else []), check=True)

for package, symbols, _ in libs:
    path = os.path.join(src, *package.split('.'), 'R.java')
    text = open(path).read()
    for kind, name in re.findall(r'^int (\w+) (\w+) ', symbols, re.M):
        if re.search(r' int %s\s*=' % name, text):
            continue
        own = re.search(r' int %s\s*=\s*(\w+);' % name.replace('_android_', '_'), text)
        value = own.group(1) if own and kind == 'styleable' else '0'
        text = re.sub(r'(class %s \{\n)' % kind, r'\1        public static final int %s = %s;\n' % (name, value), text, 1)
    open(path, 'w').write(text)
