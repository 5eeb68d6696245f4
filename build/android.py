#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks every AAR that maven-dependency-plugin copied to <build>/aars: classes.jar and libs/*.jar go into
   <build>/classes (compile scope) or <build>/test-classes (test scope only).
2. Rewrites arouter-api's references to the old support library to their AndroidX names.
3. Compiles src/main/res and the AARs' res with Debian's aapt v1 against API 29's framework-res.apk into
   <build>/resources.ap_; AAR res written for aapt2 is first brought into a form aapt v1 reads.
4. Writes the R classes that aapt does not: each library package's R (from its R.txt) and the module packages'
   R, all with the app's ids; com.example.module_hzd_host.R is given as source.
5. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BUILD = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target'))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.torvato.app'
# Module packages whose code reads resources of this app through an R of their own.
MODULE_PACKAGES = ['com.dev.module_dev_video', 'com.example.module_hp_ying_shi_jie_shuo', 'com.example.module_ui_compose']
# arouter-api 1.5.2 still names the support library.
JETIFY = [(b'android/support/annotation/', b'androidx/annotation/'),
          (b'android/support/v4/app/ActivityCompat', b'androidx/core/app/ActivityCompat'),
          (b'android/support/v4/app/ActivityOptionsCompat', b'androidx/core/app/ActivityOptionsCompat'),
          (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment')]


def newer(target, source):
    return os.path.exists(target) and os.path.getmtime(target) >= os.path.getmtime(source)


def unpack_aars():
    main = set()
    listing = os.path.join(BUILD, 'main-aars.txt')
    for line in open(listing, encoding='utf-8'):
        m = re.search(r'([^/\\]+\.aar)\s*$', line.strip())
        if m:
            main.add(m.group(1))
    aars = []
    for name in sorted(os.listdir(os.path.join(BUILD, 'aars'))):
        src = os.path.join(BUILD, 'aars', name)
        out = os.path.join(BUILD, 'aar', name[:-4])
        stamp = os.path.join(out, '.stamp')
        if not newer(stamp, src):
            shutil.rmtree(out, ignore_errors=True)
            zipfile.ZipFile(src).extractall(out)
            open(stamp, 'w').close()
        classes = os.path.join(BUILD, 'classes' if name in main else 'test-classes')
        jars = [os.path.join(out, 'classes.jar')]
        libs = os.path.join(out, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.infolist():
                        if not entry.is_dir():
                            z.extract(entry, classes)
        aars.append((name[:-4], out))
    return aars


def rewrite_utf8(data):
    """Replaces JETIFY names inside the CONSTANT_Utf8 entries of a class file."""
    count = int.from_bytes(data[8:10], 'big')
    out, i, n = bytearray(data[:10]), 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5,
                    19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            n += 1 if tag not in (5, 6) else 2
            continue
        n += 1
    return bytes(out + data[i:])


def jetify():
    base = os.path.join(BUILD, 'classes', 'com', 'alibaba', 'android', 'arouter')
    for folder, _, files in os.walk(base):
        for f in files:
            if f.endswith('.class'):
                p = os.path.join(folder, f)
                data = open(p, 'rb').read()
                if b'android/support/' in data:
                    open(p, 'wb').write(rewrite_utf8(data))


def framework_attrs():
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x0101\w{4} android:attr/(\w+)', dump))


class ResFilter:
    """Brings one AAR's res folder (written for aapt2) into a form aapt v1 reads."""

    def __init__(self, attrs):
        self.attrs = attrs

    def unknown(self, name):
        return name not in self.attrs

    def run(self, src, dst):
        macros = {}
        for folder in os.listdir(src):
            if folder.startswith('values'):
                for f in os.listdir(os.path.join(src, folder)):
                    text = open(os.path.join(src, folder, f), encoding='utf-8').read()
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                        macros[m.group(1)] = m.group(2).strip()
                    for m in re.finditer(r'<dimen name="([^"]+)">[\d.]+%</dimen>', text):
                        macros['@dimen/' + m.group(1)] = '@fraction/' + m.group(1)
        for folder in os.listdir(src):
            m = re.search(r'-v(\d+)(-|$)', folder)
            if m and int(m.group(1)) >= 30:
                continue
            os.makedirs(os.path.join(dst, folder), exist_ok=True)
            for f in os.listdir(os.path.join(src, folder)):
                path = os.path.join(src, folder, f)
                if not f.endswith('.xml'):
                    shutil.copy(path, os.path.join(dst, folder, f))
                    continue
                text = open(path, encoding='utf-8').read()
                text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
                text = re.sub(r'@dimen/[\w.]+', lambda m: macros.get(m.group(0), m.group(0)), text)
                if folder.startswith('values'):
                    text = self.values(text)
                else:
                    text = self.xml(text, dst, folder, f[:-4])
                open(os.path.join(dst, folder, f), 'w', encoding='utf-8').write(text)

    def values(self, text):
        text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="fraction" name="\1">\2</item>', text)
        text = re.sub(r'<declare-styleable name="[^"]+">.*?</declare-styleable>', self.styleable, text, flags=re.S)
        # style items naming an android attr that API 29 lacks
        text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                      lambda m: '' if self.unknown(m.group(1)) else m.group(0), text)
        return text

    def styleable(self, m):
        seen, out = set(), []
        for part in re.split(r'(<attr\b[^>]*?(?:/>|>.*?</attr>))', m.group(0), flags=re.S):
            a = re.match(r'<attr\b[^>]*name="([^"]+)"', part)
            if not a:
                out.append(part)
                continue
            name = a.group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith('android:'):
                if self.unknown(name[8:]):
                    part = '<attr name="%s"/>' % name[8:]
                else:
                    part = re.sub(r'\s+format="[^"]*"', '', part)
            out.append(part)
        return ''.join(out)

    def xml(self, text, dst, folder, base):
        text = re.sub(r'(?<![\w:])@id/', '@+id/', text)
        text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if self.unknown(m.group(1)) else m.group(0), text)
        n = [0]

        def inline(m):
            n[0] += 1
            name = '%s__%d' % (base, n[0])
            body = m.group(2).strip()
            ns = ' xmlns:android="http://schemas.android.com/apk/res/android"'
            body = re.sub(r'^(<[\w.]+)', lambda t: t.group(1) + ns, body, count=1) if 'xmlns:android' not in body.split('>')[0] else body
            kind = 'drawable'
            os.makedirs(os.path.join(dst, kind), exist_ok=True)
            open(os.path.join(dst, kind, name + '.xml'), 'w', encoding='utf-8').write(body)
            return ' %s="@%s/%s"' % (m.group(1), kind, name)
        while '<aapt:attr' in text:
            text = re.sub(r'\s*<aapt:attr name="([\w:]+)">(.*?)</aapt:attr>',
                          lambda m: '\x00' + inline(m), text, count=1, flags=re.S)
            # move the attribute into the element that held the aapt:attr
            text = re.sub(r'(<[\w.]+[^<>]*?)>\s*\x00 ([\w:]+="[^"]*")', r'\1 \2>', text)
        text = re.sub(r'\s+xmlns:aapt="[^"]*"', '', text)
        return text


def compile_resources(aars):
    res_dirs, packages = [], {}
    filt = ResFilter(framework_attrs())
    for name, out in aars:
        manifest = os.path.join(out, 'AndroidManifest.xml')
        package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        rtxt = os.path.join(out, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt):
            packages[package] = rtxt
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res):
            filtered = os.path.join(BUILD, 'res', name)
            stamp = filtered + '.stamp'
            if not newer(stamp, os.path.join(out, '.stamp')):
                shutil.rmtree(filtered, ignore_errors=True)
                filt.run(res, filtered)
                open(stamp, 'w').close()
            res_dirs.append(filtered)
    gen = os.path.join(BUILD, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols = os.path.join(BUILD, 'r-symbols')
    os.makedirs(symbols, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-J', gen, '-F', os.path.join(BUILD, 'resources.ap_'), '--output-text-symbols', symbols]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode:
        sys.stderr.write(result.stderr)
        sys.exit('aapt failed')
    return packages, os.path.join(symbols, 'R.txt')


def read_rtxt(path):
    rows = []
    for line in open(path, encoding='utf-8'):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            rows.append(parts)
    return rows


def write_r(package, rows, values):
    types = {}
    for kind, rtype, name, _ in rows:
        value = values.get((rtype, name))
        if value is None and '_android_' in name:
            value = values.get((rtype, name.replace('_android_', '_')))
        if value is not None:
            types.setdefault(rtype, {})[name] = (kind, value)
    lines = ['package %s;' % package, '', 'public final class R {']
    for rtype in sorted(types):
        lines.append('  public static final class %s {' % rtype)
        for name, (kind, value) in sorted(types[rtype].items()):
            lines.append('    public static %s %s = %s;' % (kind, name, 'new int[] ' + value if kind == 'int[]' else value))
        lines.append('  }')
    lines.append('}')
    folder = os.path.join(BUILD, 'generated-sources', 'r', *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def write_r_classes(packages, app_rtxt):
    app = read_rtxt(app_rtxt)
    values = {(rtype, name): value for _, rtype, name, value in app}
    library = set()
    for package, rtxt in packages.items():
        rows = read_rtxt(rtxt)
        library.update((rtype, name) for _, rtype, name, _ in rows)
        write_r(package, rows, values)
    own = [row for row in app if (row[1], row[2]) not in library]
    for package in MODULE_PACKAGES:
        write_r(package, own, values)


def test_config():
    folder = os.path.join(BUILD, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(BUILD, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def main():
    aars = unpack_aars()
    jetify()
    packages, app_rtxt = compile_resources(aars)
    write_r_classes(packages, app_rtxt)
    test_config()


if __name__ == '__main__':
    main()
