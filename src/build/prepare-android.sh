#!/usr/bin/env bash
# Android build steps that Maven cannot do itself (no Android SDK, no Gradle):
#  1. unzip each AAR's classes.jar (and libs/*.jar) into target/classes, or target/test-classes for
#     test-only AARs, so that kotlinc, javac and surefire see them;
#  2. compile the app's res/ and every AAR's res/ with aapt (v1, Debian package "aapt") against the
#     API 29 framework-res.apk (Debian package "android-framework-res"), producing
#     target/android/resources.ap_ and R.java for the app package and every library package;
#  3. write com/android/tools/test_config.properties so Robolectric loads that apk (binary resources);
#  4. stage src/main/java into target/app-src, less the files listed in src/build/pending.txt (files
#     that do not compile yet; the list shrinks to nothing).
# Robolectric 4.18 reads only android_resource_apk, android_merged_manifest and android_custom_package
# from test_config.properties (assets go into the apk via -A).
# Usage: prepare-android.sh <basedir> <builddir>
set -euo pipefail

BASEDIR=$1
BUILD=$2
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
OUT=$BUILD/android
GEN=$BUILD/generated-sources/r

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$OUT/x" "$OUT/compat" "$GEN"
mkdir -p "$OUT/x" "$OUT/compat/values" "$GEN" "$BUILD/classes" "$BUILD/test-classes/com/android/tools"

# aapt (v1) cannot parse some aapt2-only syntax found in recent AARs; rewrite it in our unzipped copy.
fix_res() {
  local r=$1
  # values-v31 etc. reference API 30+ framework symbols that the API 29 framework-res lacks.
  find "$r" -mindepth 1 -maxdepth 1 -type d -regex '.*-v3[0-9].*' -exec rm -rf {} +
  # aapt2 accepts forward references "@id/x" to ids declared later with "@+id/x"; aapt v1 does not.
  find "$r" -path '*/layout*/*.xml' -exec sed -i -E 's#="@id/#="@+id/#g' {} +
  find "$r" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar"/>#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    {} +
}
# Stand-in for the API 31 attribute android:lStar (androidx.core >= 1.7): same R field name.
echo '<resources><attr name="android_lStar" format="float"/></resources>' > "$OUT/compat/values/compat_attrs.xml"

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
res_args=(-S "$APP_RES")
packages=()

unpack() { # <aar> <classes dir> <with resources: yes|no>
  local aar=$1 classes=$2 with_res=$3 name dir pkg
  name=$(basename "$aar" .aar)
  dir=$OUT/x/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
  if [ -d "$dir/libs" ]; then
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$classes"; done
  fi
  if [ "$with_res" = yes ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && packages+=("$pkg")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      fix_res "$dir/res"
      res_args+=(-S "$dir/res")
    fi
  fi
}

shopt -s nullglob
for aar in "$OUT"/aar/main/*.aar; do unpack "$aar" "$BUILD/classes" yes; done
for aar in "$OUT"/aar/test/*.aar; do
  # test-only AARs (androidx.test:monitor via Robolectric): classes only, resources not needed
  [ -e "$OUT/aar/main/$(basename "$aar")" ] || unpack "$aar" "$BUILD/test-classes" no
done
res_args+=(-S "$OUT/compat")

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
asset_args=()
[ -d "$APP_ASSETS" ] && asset_args=(-A "$APP_ASSETS")

aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" --extra-packages "$extra" \
  -F "$OUT/resources.ap_"

cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$MANIFEST
android_custom_package=$app_pkg
EOF
rm -rf "$BUILD/app-src"
cp -r "$BASEDIR/src/main/java" "$BUILD/app-src"
if [ -f "$BASEDIR/src/build/pending.txt" ]; then
  { grep -v '^#' "$BASEDIR/src/build/pending.txt" || true; } | while read -r f; do [ -n "$f" ] && rm -f "$BUILD/app-src/$f"; done
fi
echo "prepare-android: $(ls "$OUT"/aar/main/*.aar | wc -l) AARs, R packages: $app_pkg:$extra"
