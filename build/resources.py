#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project's root.

Unpacks the AARs that maven-dependency-plugin copied to target/aars (classes into target/classes,
res/ into target/aar-res with the rewrites that Debian's aapt v1 needs), builds the asset database
from src/main/sql/roquaoverall.sql, links all resources with aapt into target/resources.ap_ and
writes R.java (plus an R for each library package) and Robolectric's test_config.properties.
"""
import glob, io, os, re, shutil, sqlite3, subprocess, zipfile

T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP = 'com.renvotec.roquiaoverall'
MANIFEST = os.path.abspath('src/main/AndroidManifest.xml')


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+):', out))


def too_new(folder):
    m = re.search(r'-v(\d+)$', folder)
    return m is not None and int(m.group(1)) >= 30


def rewrite_values(text, known):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)

    def unknown_item(m):
        return '' if m.group(1) not in known else m.group(0)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>', unknown_item, text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*/>', unknown_item, text)

    def styleable(m):
        seen, parts = set(), []
        for attr in re.finditer(r'<attr\b[^>]*?name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', m.group(2), re.S):
            name, body = attr.group(1), attr.group(0)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith('android:'):
                if name[8:] in known:
                    body = '<attr name="%s"/>' % name
                else:
                    body = '<attr name="android_%s" format="float"/>' % name[8:]
            parts.append(body)
        return m.group(1) + '\n'.join(parts) + '</declare-styleable>'
    return re.sub(r'(<declare-styleable[^>]*[^/]>)(.*?)</declare-styleable>', styleable, text, flags=re.S)


def rewrite_file(text, known):
    text = text.replace('"@id/', '"@+id/')
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', text)


def unpack_aars(known):
    res_dirs, packages = [], []
    os.makedirs(T + '/classes', exist_ok=True)
    for aar in sorted(glob.glob(T + '/aars/*.aar')):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            manifest = z.read('AndroidManifest.xml').decode()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            jars = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
            for jar in jars:
                with zipfile.ZipFile(io.BytesIO(z.read(jar))) as cj:
                    cj.extractall(T + '/classes')
            files = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
            if not files:
                continue
            values = '\n'.join(z.read(n).decode('utf-8') for n in files if '/values' in n and n.endswith('.xml'))
            fractions = re.findall(r'<dimen name="([^"]+)">[^<]*%</dimen>', values)
            macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', values))
            out = T + '/aar-res/' + name
            shutil.rmtree(out, ignore_errors=True)
            for n in files:
                folder = n.split('/')[1]
                if too_new(folder):
                    continue
                data = z.read(n)
                if n.endswith('.xml'):
                    text = data.decode('utf-8')
                    while '@macro/' in text:
                        text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
                    for name in fractions:
                        text = text.replace('@dimen/%s<' % name, '@fraction/%s<' % name)
                    if folder.startswith('values'):
                        text = rewrite_values(text, known)
                    else:
                        text = rewrite_file(text, known)
                    data = text.encode('utf-8')
                path = os.path.join(out, n[4:])
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, 'wb') as f:
                    f.write(data)
            res_dirs.append(out)
    return res_dirs, sorted(set(packages) - {APP})


def build_database():
    db = T + '/assets/roquaoverall.db'
    os.makedirs(os.path.dirname(db), exist_ok=True)
    if os.path.exists(db):
        os.remove(db)
    con = sqlite3.connect(db)
    with open('src/main/sql/roquaoverall.sql', encoding='utf-8') as f:
        con.executescript(f.read())
    con.commit()
    con.close()


def link(res_dirs, packages):
    gen = T + '/generated-sources/r'
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-A', T + '/assets', '-S', 'src/main/res', '-J', gen,
           '-F', T + '/resources.ap_']
    for d in res_dirs:
        cmd += ['-S', d]
    subprocess.run(cmd, check=True)
    r_path = gen + '/' + APP.replace('.', '/') + '/R.java'
    with open(r_path) as f:
        r = f.read()
    # Library code reads its own package's R: each library R.<type> extends the app's, so the app's
    # nested classes lose their final modifier.
    r = r.replace('public static final class', 'public static class')
    with open(r_path, 'w') as f:
        f.write(r)
    types = re.findall(r'public static class (\w+) \{', r)
    for pkg in packages:
        body = ''.join('    public static class %s extends %s.R.%s {}\n' % (t, APP, t) for t in types)
        path = gen + '/' + pkg.replace('.', '/') + '/R.java'
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as f:
            f.write('package %s;\n\npublic final class R {\n%s}\n' % (pkg, body))


def test_config():
    path = T + '/test-classes/com/android/tools/test_config.properties'
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (MANIFEST, os.path.abspath(T + '/resources.ap_'), APP))


if __name__ == '__main__':
    res_dirs, packages = unpack_aars(framework_attrs())
    build_database()
    link(res_dirs, packages)
    test_config()
