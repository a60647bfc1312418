#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, phase generate-sources), after maven-dependency-plugin has
# copied the AAR files to TARGET/aar/main (compile+runtime scope) and TARGET/aar/all (all scopes).
#  1. unzips every AAR; its classes.jar (+ libs/*.jar) go into TARGET/classes, or TARGET/test-classes
#     for AARs that are only in test scope (androidx.test:monitor, ...)
#  2. filters library + app res/ for aapt 1 and Debian's API 29 framework-res (scripts/filter-res.py)
#  3. runs aapt 1: R.java for the app package and for every library package that has resources,
#     and TARGET/resources.ap_ (resources.arsc + compiled XML + manifest + assets) for Robolectric
# usage: android-res.sh TARGET_DIR APP_PACKAGE
set -euo pipefail
T=$(realpath "$1"); PKG=$2
BASE=$(cd "$(dirname "$0")/.." && pwd)
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAR=$T/aar; X=$AAR/x; STAGE=$T/res-stage; RDIR=$T/generated-sources/r
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "android-res.sh: needs Debian's aapt and framework-res: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

# up to date? (nothing newer than resources.ap_ among the inputs): skip, keeps `mvn test` re-runs fast
if [ -f "$T/resources.ap_" ] && [ -d "$RDIR" ] && [ -f "$T/classes/.aar-stamp" ] && [ -z "$(find \
    "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$BASE/scripts" "$AAR/all" \
    $( [ -d "$BASE/src/main/assets" ] && echo "$BASE/src/main/assets" ) -newer "$T/resources.ap_" | head -1)" ]; then
  echo "android-res.sh: up to date"; exit 0
fi

# 1. explode AARs, AAR classes onto the class path
rm -rf "$X" "$STAGE" "$RDIR"; mkdir -p "$X" "$STAGE" "$RDIR" "$T/classes" "$T/test-classes"
for f in "$AAR"/all/*.aar; do
  n=$(basename "$f" .aar); d=$X/$n
  unzip -q -o "$f" -d "$d"
  dest=$T/classes; [ -f "$AAR/main/$n.aar" ] || dest=$T/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
  done
done
# keep META-INF/*.kotlin_module (kotlinc needs them for top-level functions); drop manifests,
# signatures, multi-release and module-info entries
for dest in "$T/classes" "$T/test-classes"; do
  rm -rf "$dest"/META-INF/MANIFEST.MF "$dest"/META-INF/*.SF "$dest"/META-INF/*.RSA "$dest"/META-INF/*.DSA \
    "$dest"/META-INF/versions "$dest"/module-info.class
done

touch "$T/classes/.aar-stamp"

# 2. resources: app first, then main-scope libraries, largest R.txt first (roughly: a library before
#    the ones it depends on; aapt 1 lets the first -S that has a resource win)
APPRES=$BASE/src/main/res
# aapt 1 has no res/navigation type: stage the app res with navigation* -> xml*, @navigation/ -> @xml/
mkdir -p "$STAGE/app"
cp -r "$APPRES" "$STAGE/app/res"
NAVS=()
for nd in "$STAGE"/app/res/navigation*; do
  [ -d "$nd" ] || continue
  xd=$STAGE/app/res/xml${nd##*/navigation}; mkdir -p "$xd"
  for g in "$nd"/*.xml; do NAVS+=("$(basename "$g" .xml)"); mv "$g" "$xd/"; done
  rmdir "$nd"
done
{ grep -rlZ '@navigation/' "$STAGE/app/res" || true; } | xargs -0r sed -i 's#@navigation/#@xml/#g'

LIBS=(); LIBR=()
for d in $(for a in "$AAR"/main/*.aar; do n=$(basename "$a" .aar); \
           echo "$(wc -l < "$X/$n/R.txt" 2>/dev/null || echo 0) $X/$n"; done | sort -rn | cut -d' ' -f2); do
  [ -d "$d/res" ] && LIBS+=("$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ "$p" != "$PKG" ] && LIBR+=("$p=$d/R.txt")
  fi
done
aapt dump resources "$FW" | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\).*/\1/p' > "$T/framework-attrs.txt"
python3 "$BASE/scripts/filter-res.py" "$T/framework-attrs.txt" "$STAGE/f" "$STAGE/app/res" "${LIBS[@]}"

# assets: app + libraries into one folder
mkdir -p "$STAGE/assets"
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$STAGE/assets/"
for d in "$X"/*/assets; do [ -d "$d" ] && cp -rn "$d/." "$STAGE/assets/"; done

SARGS=(); for d in "$STAGE"/f/*/res; do SARGS+=(-S "$d"); done
# 3. aapt 1: app R.java + R.txt (all symbols) + resources.ap_; then library R.java from R.txt
#    (aapt's own --extra-packages would write the full R into every library package: ~90 MB of source)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" "${SARGS[@]}" -A "$STAGE/assets" \
  -J "$RDIR" --output-text-symbols "$T" \
  -F "$T/resources.ap_"
python3 "$BASE/scripts/lib-r.py" "$T/R.txt" "$RDIR" "${LIBR[@]}"

# R.navigation.<graph> for code that names it: same ids as R.xml.<graph>
if [ ${#NAVS[@]} -gt 0 ]; then
  python3 - "$RDIR/${PKG//.//}/R.java" "${NAVS[@]}" <<'PY'
import re, sys
path, names = sys.argv[1], sys.argv[2:]
src = open(path).read()
xml = re.search(r'public static final class xml \{(.*?)\n    \}', src, re.S).group(1)
fields = [l for l in xml.splitlines() if re.search(r'\b(%s)=' % '|'.join(map(re.escape, names)), l)]
block = '    public static final class navigation {\n' + '\n'.join(fields) + '\n    }\n'
src = src[:src.rindex('}')] + block + '}\n'
open(path, 'w').write(src)
PY
fi
# library classes reading R fields that the generated R lacks would throw NoSuchFieldError at run time
python3 "$BASE/scripts/check-r-refs.py" "$RDIR" "$X"/*/classes.jar $(ls "$X"/*/libs/*.jar 2>/dev/null) |
  sed 's/^/android-res.sh: WARNING: missing R field /' || true
echo "android-res.sh: R for $PKG + ${#LIBR[@]} library packages, $T/resources.ap_"
