#!/bin/bash
# Run by Maven at generate-sources: puts the support AARs' classes on the class paths and makes R and
# target/app.apk (resources, assets, manifest) with aapt; Robolectric reads the app from that apk.
set -e
cd "$(dirname "$0")"
t=$PWD/target
res=()
packages=()
for aar in "$t"/dependency/*/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  mkdir -p "$d" && (cd "$d" && jar xf "$aar")
  out=$t/classes
  if [[ $aar == */test/* ]]; then
    out=$t/test-classes
  else
    [[ -d $d/res ]] && res+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  fi
  [[ -f $d/classes.jar ]] && mkdir -p "$out" && (cd "$out" && jar xf "$d/classes.jar")
done
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" -F "$t/app.apk"
echo "android_resource_apk=$t/app.apk" > "$t/test-classes/com/android/tools/test_config.properties"
