#!/usr/bin/env bash
# Android resource/AAR step for the Maven build (run by exec-maven-plugin in generate-sources,
# after dependency:copy-dependencies has put every AAR of the build into target/aar-files).
#   1. unzips each AAR and puts its classes.jar (+ libs/*.jar) into target/classes, so that
#      kotlinc, javac and surefire see them (Maven never puts an .aar on a class path);
#   2. makes the AAR resources (written for aapt2) acceptable to Debian's aapt 1 (API 29), dropping
#      their resources for API 30 and later;
#   3. runs aapt: R.java for the app, target/resources.ap_ (binary resources and the app's and
#      AARs' assets, for Robolectric);
#   4. writes each library's R.java (only its own symbols, ids taken from the app's R.txt);
#   5. writes com/android/tools/test_config.properties for Robolectric into target/test-classes.
# usage: android-res.sh <basedir> <build dir> <app package> [framework-res.apk]
set -euo pipefail
shopt -s nullglob
BASE=$1 T=$2 PKG=$3 FW=${4:-/usr/share/android-framework-res/framework-res.apk}
AAR=$T/aar GEN=$T/generated-sources/r CLS=$T/classes
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
rm -rf "$AAR" "$GEN"; mkdir -p "$AAR" "$GEN" "$CLS" "$T/test-classes/com/android/tools"

S=() ASSETS=()
for f in "$T"/aar-files/*.aar; do
  d=$AAR/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$CLS"; done
  if [ -d "$d/res" ]; then
    # aapt2-only syntax -> aapt 1: <id name=..>, format= on android: attrs, forward @id refs,
    # android:lStar (API 31) becomes an app attr with the same R field name (never set).
    find "$d/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name=#<item type="id" name=#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    # resources for API 30 and later name framework attributes that Debian's framework-res lacks
    find "$d/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v3[0-9]' -exec rm -rf {} +
    S+=(-S "$d/res")
  fi
  [ -d "$d/assets" ] && ASSETS+=(-A "$d/assets")
done

APP_RES=(); [ -d "$BASE/src/main/res" ] && APP_RES=(-S "$BASE/src/main/res")
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets" "${ASSETS[@]}")
# first -S wins: the app's resources override the libraries'
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" \
  "${APP_RES[@]}" "${S[@]}" "${ASSETS[@]}" -I "$FW" \
  -J "$GEN" --output-text-symbols "$T" -F "$T/resources.ap_"

# library R classes: only the symbols in the AARs' R.txt, with the app's final ids
declare -A RTXT
for d in "$AAR"/*/; do
  lp=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -s "$d/R.txt" ] && [ -n "$lp" ] && [ "$lp" != "$PKG" ] && RTXT[$lp]+=" $d/R.txt"
done
for lp in "${!RTXT[@]}"; do
  mkdir -p "$GEN/${lp//.//}"
  # shellcheck disable=SC2086
  awk -v pkg="$lp" '
    FNR == NR { k = $2 " " $3; if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); val[k] = v } else val[k] = $4; next }
    { k = $2 " " $3; if (!(k in val) || seen[k]++) next
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\npublic final class R {"
          for (c in body) printf "  public static final class %s {\n%s  }\n", c, body[c]
          print "}" }' "$T/R.txt" ${RTXT[$lp]} > "$GEN/${lp//.//}/R.java"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
EOF
rm -rf "$T/aar-files"   # copy-dependencies refills it; no stale versions next time
