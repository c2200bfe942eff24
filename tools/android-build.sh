#!/bin/bash
# Android build steps that Maven has no plugin for, called from pom.xml (exec-maven-plugin, generate-sources):
#  1. unpack each AAR that maven-dependency-plugin copied to target/aar-files/{main,test}
#  2. put their classes.jar (and libs/*.jar) into target/classes resp. target/test-classes
#  3. aapt: link app + library resources -> R.java (app package and every library package, same ids),
#     resources apk, R.txt
#  4. write com/android/tools/test_config.properties so Robolectric finds the apk and manifest
# Usage: android-build.sh <basedir> <build-dir>
set -euo pipefail
export LC_ALL=C
BASEDIR=$(cd "$1" && pwd)
TARGET=$2
MIN_SDK=${MIN_SDK:-28}
TARGET_SDK=${TARGET_SDK:-34}
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
FRAMEWORK_API=29   # what Debian's android-framework-res (10.0.0) is

# --- tools (Debian packages; installed here when missing and we are root) ---
need=()
command -v aapt >/dev/null || need+=(aapt)
[ -f "$FRAMEWORK_RES" ] || need+=(android-framework-res)
command -v unzip >/dev/null || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
    echo "android-build: installing ${need[*]}" >&2
    (apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q "${need[@]}") >&2
  else
    echo "android-build: missing ${need[*]}; run: sudo apt-get install -y ${need[*]}" >&2; exit 1
  fi
fi

CLASSES=$TARGET/classes
TEST_CLASSES=$TARGET/test-classes
AAR=$TARGET/aar
OUT=$TARGET/android
R_DIR=$TARGET/generated-sources/r
R_TEST_DIR=$TARGET/generated-test-sources/r
mkdir -p "$CLASSES" "$TEST_CLASSES" "$OUT"

# AAR resources are written for aapt2 and a newer framework; make them digestible for aapt (v1)
# linked against Debian's framework-res.apk (API 29):
#  - aapt2's <id name="x"/> shorthand becomes <item name="x" type="id"/>
#  - resource folders for API levels above 29 (res/values-v31, ...) are dropped
#  - android: attributes that API 29 does not have (android:lStar, android:windowSplashScreen*, ...)
#    are dropped from declare-styleables, styles and XML files
FW_ATTRS=$OUT/framework-attrs.txt
[ -s "$FW_ATTRS" ] || aapt dump resources "$FRAMEWORK_RES" \
  | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$FW_ATTRS"
fix_res() { # <res dir>
  local res=$1 unknown q dropped=()
  for q in "$res"/*-v[0-9]*; do
    [[ -d $q && $q =~ -v([0-9]+)$ ]] || continue
    if (( BASH_REMATCH[1] > FRAMEWORK_API )); then rm -rf "$q"; dropped+=("$(basename "$q")"); fi
  done
  [ ${#dropped[@]} -eq 0 ] || echo "android-build: $(basename "$(dirname "$res")"): dropping res/{$(IFS=,; echo "${dropped[*]}")} (newer than API $FRAMEWORK_API)" >&2
  find "$res" -path '*/values*/*.xml' -type f -exec \
    sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item name="\1" type="id"/>#g' {} +
  unknown=$({ grep -rhoE '(name="android:[A-Za-z0-9_]+"|android:[A-Za-z0-9_]+=)' "$res" || true; } \
    | sed -E 's/^name="android:([A-Za-z0-9_]+)"$/\1/; s/^android:([A-Za-z0-9_]+)=$/\1/' | sort -u \
    | comm -23 - "$FW_ATTRS" | paste -sd'|' -)
  [ -n "$unknown" ] || return 0
  echo "android-build: $(basename "$(dirname "$res")"): dropping android:{$unknown} (not in API 29 framework-res)" >&2
  find "$res" -name '*.xml' -type f -exec perl -0pi -e "
    s#\\s*<attr\\s+name=\"android:(?:$unknown)\"[^>]*/>##g;
    s#\\s*<item\\s+name=\"android:(?:$unknown)\"[^>]*>.*?</item>##gs;
    s#\\s+android:(?:$unknown)=\"[^\"]*\"##g;" {} +
}

# --- 1 + 2: unpack AARs ---
# maven-dependency-plugin copies the current AARs to target/aar-files/<scope> (a clean-plugin
# execution empties it first). File names carry the version, so an AAR unpacked once is not
# unpacked again; when the set of AARs changes, the unpacked copies and the classes dir of that
# scope are wiped, so that no class of a replaced version survives.
unpack() { # <aar-files dir> <unpack dir> <classes dir>
  local src=$1 dst=$2 cls=$3 f name d list
  mkdir -p "$src" "$dst"
  list=$(cd "$src" && ls *.aar 2>/dev/null | sort || true)
  if [ "$list" != "$(cat "$dst.list" 2>/dev/null)" ]; then
    [ -f "$dst.list" ] && echo "android-build: AAR set changed: re-unpacking into $(basename "$cls")" >&2
    rm -rf "$dst" "$cls"; mkdir -p "$dst" "$cls"
  fi
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar); d=$dst/$name
    [ -f "$d/.unpacked" ] && continue
    rm -rf "$d"; mkdir -p "$d"
    unzip -qq -o "$f" -d "$d"
    [ -d "$d/res" ] && fix_res "$d/res"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$cls"
    done
    touch "$d/.unpacked"
  done
  printf '%s' "$list" > "$dst.list"
  # jar metadata that must not look like ours
  rm -f "$cls/module-info.class" "$cls/META-INF/MANIFEST.MF"
  [ -d "$cls/META-INF/versions" ] && find "$cls/META-INF/versions" -name module-info.class -delete
  return 0
}
unpack "$TARGET/aar-files/main" "$AAR/main" "$CLASSES"
unpack "$TARGET/aar-files/test" "$AAR/test" "$TEST_CLASSES"

# --- 3: aapt ---
# app resources first (they win), then every library's res/ as an overlay
res_args=(-S "$BASEDIR/src/main/res")
main_pkgs=(); test_pkgs=()
for scope in main test; do
  for d in "$AAR/$scope"/*/; do
    [ -d "$d" ] || continue
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "${d%/}/res")
    # a library whose R.txt is non-empty gets its own R class (same ids as the app's R)
    if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$p" ] && { if [ $scope = main ]; then main_pkgs+=("$p"); else test_pkgs+=("$p"); fi; }
    fi
  done
done
# merged assets: the libraries' assets, then the app's on top; aapt packs them into the apk
rm -rf "$OUT/assets"; mkdir -p "$OUT/assets"
for d in "$AAR"/main/*/assets "$BASEDIR/src/main/assets"; do
  [ -d "$d" ] && cp -R "$d/." "$OUT/assets/"
done
assets_args=()
[ -n "$(ls -A "$OUT/assets")" ] && assets_args=(-A "$OUT/assets")
extra=$(printf '%s\n' "${main_pkgs[@]}" "${test_pkgs[@]}" | sort -u | paste -sd: -)
R_GEN=$OUT/r-gen
rm -rf "$R_GEN" "$R_DIR" "$R_TEST_DIR"; mkdir -p "$R_GEN" "$R_DIR" "$R_TEST_DIR"
aapt package -f --auto-add-overlay --no-crunch \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" "${assets_args[@]}" \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  -m -J "$R_GEN" --extra-packages "$extra" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"
# R classes of test-only libraries go to the test sources, the rest to the main sources
for p in "${test_pkgs[@]}"; do
  printf '%s\n' "${main_pkgs[@]}" | grep -qxF "$p" && continue
  rel=${p//.//}
  mkdir -p "$R_TEST_DIR/$rel" && mv "$R_GEN/$rel/R.java" "$R_TEST_DIR/$rel/R.java"
done
cp -R "$R_GEN/." "$R_DIR/"

# warn about library symbols that did not survive (e.g. styleable ColorStateListItem_android_lStar)
lost=$(comm -23 \
  <(for d in "$AAR"/main/*/; do [ -s "$d/R.txt" ] && awk '{print $2"/"$3}' "$d/R.txt"; done | sort -u) \
  <(awk '{print $2"/"$3}' "$OUT/R.txt" | sort -u) | paste -sd' ' -)
if [ -n "$lost" ] && [ "$lost" != "$(cat "$OUT/lost-symbols.txt" 2>/dev/null)" ]; then
  echo "android-build: library R symbols not linked (stale in old AARs, or dropped above): $lost" >&2
fi
printf '%s' "$lost" > "$OUT/lost-symbols.txt"

# --- 4: tell Robolectric where the resources are (the file the Android Gradle plugin writes;
#        Robolectric 4.18 reads android_resource_apk, android_merged_manifest, android_custom_package)
mkdir -p "$TEST_CLASSES/com/android/tools"
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASEDIR/src/main/AndroidManifest.xml" | head -1)
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_custom_package=$pkg
PROPS
