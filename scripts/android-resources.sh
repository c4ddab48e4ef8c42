#!/usr/bin/env bash
# Android resource step for a Maven build without the Android SDK.
#   android-resources.sh BASEDIR BUILD_DIR
# Expects maven-dependency-plugin:copy-dependencies to have copied every AAR to
#   BUILD_DIR/aar-files/*.aar       (compile/runtime scope)
#   BUILD_DIR/aar-test-files/*.aar  (test scope)
# Does:
#   0. unzips each into BUILD_DIR/aar/<name>/ and BUILD_DIR/aar-test/<name>/
#   1. installs Debian's aapt (v1) + android-framework-res if missing (root: apt-get)
#   2. puts every AAR's classes.jar (+ libs/*.jar) into BUILD_DIR/classes (test AARs: test-classes)
#   3. writes res/values/public.xml from the checked-in R.java so the app's ids keep their values
#   4. aapt package: app res + every AAR's res -> BUILD_DIR/android/resources.ap_,
#      R.java for every library package -> BUILD_DIR/generated-sources/aapt
#   5. checks that aapt gave the app's resources exactly the checked-in ids, drops aapt's app R.java
#   6. writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail

BASEDIR=$(cd "${1:?basedir}" && pwd)
BUILD=$(mkdir -p "${2:?build dir}" && cd "$2" && pwd)
MAIN=$BASEDIR/src/main
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
OUT=$BUILD/android
GEN=$BUILD/generated-sources/aapt
TESTRES=$BUILD/generated-test-resources/aapt

# ---- 1. tools --------------------------------------------------------------
if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FRAMEWORK" ] || ! command -v unzip >/dev/null 2>&1; then
  echo "[android] installing aapt android-framework-res unzip with apt-get"
  SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq --no-install-recommends \
    aapt android-framework-res unzip >/dev/null
fi

# The app's package and its checked-in R.java
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MAIN/AndroidManifest.xml" | head -1)
RJAVA=$MAIN/java/$(echo "$PKG" | tr . /)/R.java

rm -rf "$OUT" "$GEN" "$TESTRES" "$BUILD/aar" "$BUILD/aar-test"
mkdir -p "$OUT" "$GEN" "$TESTRES/com/android/tools" "$BUILD/classes" "$BUILD/test-classes"

# ---- 0. unzip the AARs -------------------------------------------------------
for kind in aar aar-test; do
  for f in "$BUILD/$kind-files"/*.aar; do
    [ -f "$f" ] || continue
    n=$(basename "$f" .aar); mkdir -p "$BUILD/$kind/$n"; unzip -qo "$f" -d "$BUILD/$kind/$n"
  done
done

# ---- 0b. aapt2-only value syntax in AARs -> aapt v1 syntax (ANDROID_RES_FIXUPS=0 turns it off)
if [ "${ANDROID_RES_FIXUPS:-1}" = 1 ]; then
  # <macro name="m">v</macro> (aapt2 only, material >= 1.7): inline every @macro/m as v, drop the macros
  cat "$BUILD"/aar/*/res/values*/*.xml 2>/dev/null |
    sed -n -E 's#.*<macro name="([^"]+)">([^<]*)</macro>.*#\1\t\2#p' |
    awk -F'\t' '{ v = $2; gsub(/[&#\\]/, "\\\\&", v); printf "s#@macro/%s([^A-Za-z0-9_.]|$)#%s\\1#g\n", $1, v }' > "$OUT/macros.sed"
  if [ -s "$OUT/macros.sed" ]; then
    grep -rl --include='*.xml' '@macro/' "$BUILD"/aar/*/res | while read -r f; do sed -i -E -f "$OUT/macros.sed" "$f"; done
    sed -i -E '/<macro name="[^"]+">[^<]*<\/macro>/d' "$BUILD"/aar/*/res/values*/*.xml
  fi
  for d in "$BUILD"/aar/*/; do
    # res dirs for API 30+ (values-v31 ...) refer to framework resources that API-29 framework-res lacks
    for q in "${d}"res/*-v3[0-9]*; do [ -e "$q" ] && rm -rf "$q" && echo "[android] dropped ${q#$BUILD/}"; done
    # layouts use @id/x before their @+id/x (aapt2 allows that, aapt v1 does not): declare every id of R.txt
    if [ -d "${d}res" ] && [ -s "${d}R.txt" ] && grep -q '^int id ' "${d}R.txt"; then
      mkdir -p "${d}res/values"
      { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
        awk '$1 == "int" && $2 == "id" { printf "  <item type=\"id\" name=\"%s\" />\n", $3 }' "${d}R.txt"
        echo '</resources>'; } > "${d}res/values/aapt1_ids.xml"
    fi
  done
  for f in "$BUILD"/aar/*/res/values*/*.xml; do
    [ -f "$f" ] || continue
    # <id name="x"/>  ->  <item type="id" name="x"/>
    sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]+)">[[:space:]]*</id>#<item type="id" name="\1"/>#g' "$f"
    # <dimen name="x">30%</dimen>: aapt v1 takes a fraction only with format="fraction"
    sed -i -E 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' "$f"
    # androidx.core >= 1.7 lists android:lStar (API 31) in styleable ColorStateListItem. Its code reads
    # R.styleable.ColorStateListItem_android_lStar, so keep a field of that name: a local attr android_lStar
    sed -i -E 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' "$f"
    # <attr format="..." name="android:x"/> re-defines a framework attr: aapt v1 refuses -> drop format
    sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g; s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' "$f"
  done
fi

# ---- 2. AAR classes onto the class path --------------------------------------
unpack_classes() { # $1 aar root, $2 destination
  [ -d "$1" ] || return 0
  local d j
  for d in "$1"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qqo "$j" -d "$2" -x 'META-INF/*' 'module-info.class' '*/module-info.class' >/dev/null || true
    done
  done
}
unpack_classes "$BUILD/aar" "$BUILD/classes"
unpack_classes "$BUILD/aar-test" "$BUILD/test-classes"

# ---- 3. app res + public.xml from the checked-in R.java -----------------------
cp -r "$MAIN/res" "$OUT/res"
mkdir -p "$OUT/res/values"
# real names of values resources that hold dots (R field Theme_App <- style Theme.App)
grep -rhoE '<(style|string|color|dimen|integer|bool|array|string-array|integer-array|plurals|attr|declare-styleable|item)[^>]*name="[^"]*\.[^"]*"' \
  "$MAIN/res"/values* 2>/dev/null | sed 's/.*name="\([^"]*\)".*/\1/' | sort -u > "$OUT/dotted-names.txt" || true
awk -v dotted="$OUT/dotted-names.txt" '
  BEGIN { while ((getline n < dotted) > 0) { k = n; gsub(/\./, "_", k); real[k] = n }
          print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>" }
  /static final class [a-z]+/ { for (i = 1; i <= NF; i++) if ($i == "class") t = $(i + 1) }
  /public static int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+) *;/ {
    line = $0; sub(/.*public static int /, "", line); sub(/;.*/, "", line)
    split(line, kv, /[ =]+/); name = kv[1]; v = kv[2]
    id = (v ~ /^0x/) ? tolower(v) : sprintf("0x%08x", v + 0)
    if (name in real) name = real[name]
    printf "  <public type=\"%s\" name=\"%s\" id=\"%s\" />\n", t, name, id
  }
  END { print "</resources>" }' "$RJAVA" > "$OUT/res/values/public.xml"
# ids that only layouts declare (@+id/x) are not known yet when aapt v1 reads public.xml: declare them
sed -n 's#.*<public type="id" name="\([^"]*\)".*#  <item type="id" name="\1" />#p' "$OUT/res/values/public.xml" |
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'; cat; echo '</resources>'; } > "$OUT/res/values/public_ids.xml"

# aapt v1 aborts ("First type is not attr!") unless type 0x01 is attr, and the AARs bring attrs
if grep -v '<public type="attr"' "$OUT/res/values/public.xml" | grep -q 'id="0x7f01'; then
  echo "[android] ERROR: R.java puts a type other than attr at 0x7f01xxxx; aapt v1 needs attr there:" >&2
  grep -v '<public type="attr"' "$OUT/res/values/public.xml" | grep 'id="0x7f01' | head -5 >&2
  exit 1
fi

cp "$MAIN/AndroidManifest.xml" "$OUT/AndroidManifest.xml"

# ---- 4. aapt ---------------------------------------------------------------
RES_ARGS=(-S "$OUT/res")
PKGS=()
for d in "$BUILD"/aar/*/; do
  [ -d "$d" ] || continue
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then RES_ARGS+=(-S "${d}res"); fi
  if [ -s "${d}R.txt" ] || { [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; }; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSETS=(); [ -d "$MAIN/assets" ] && ASSETS=(-A "$MAIN/assets")

set -x
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$OUT/AndroidManifest.xml" -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -F "$OUT/resources.ap_" -J "$GEN" --extra-packages "$EXTRA"
{ set +x; } 2>/dev/null

# ---- 5. the app keeps the checked-in ids; the checked-in R.java stays the R class
ids() { awk '/static final class [a-z]+/ { for (i = 1; i <= NF; i++) if ($i == "class") t = $(i + 1) }
  /public static int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+) *;/ {
    line = $0; sub(/.*public static int /, "", line); sub(/;.*/, "", line); split(line, kv, /[ =]+/)
    v = kv[2]; printf "%s.%s %s\n", t, kv[1], (v ~ /^0x/) ? tolower(v) : sprintf("0x%08x", v + 0) }' "$1" | sort; }
GEN_R=$GEN/$(echo "$PKG" | tr . /)/R.java
MISMATCH=$(comm -23 <(ids "$RJAVA") <(ids "$GEN_R") || true)
if [ -n "$MISMATCH" ]; then
  echo "[android] ERROR: aapt did not keep these checked-in ids:" >&2; echo "$MISMATCH" >&2; exit 1
fi
rm -f "$GEN_R"

# ---- 6. Robolectric's view of the build ------------------------------------
{
  echo "android_merged_manifest=$OUT/AndroidManifest.xml"
  echo "android_resource_apk=$OUT/resources.ap_"
  echo "android_merged_assets=$MAIN/assets"
  echo "android_custom_package=$PKG"
} > "$TESTRES/com/android/tools/test_config.properties"
echo "[android] linked $(( ${#RES_ARGS[@]} / 2 )) res dirs, R for: $EXTRA"
