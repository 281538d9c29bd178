#!/bin/bash
# Build step that pom.xml runs in generate-sources: unpacks the AARs (those built on the old support
# library rewritten to AndroidX by Jetify.java), puts the classes of each on the class path, rewrites
# the three forms of the AARs' compiled resources that Debian's aapt (v1) refuses, and makes R for the
# app and for every library package with aapt.
# Arguments: the folder of the AARs, the folder for R.java, the class output folder, the .ap_ to
# write, and the class path of the jetifier.
set -e
aars=$1 rdir=$2 classes=$3 apk=$4 jetifier=$5
base=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$rdir" "$classes"
res=() pkgs=()
for aar in "$aars"/*.aar; do
  d=${aar%.aar}
  case $d in
    */refresh-*)
      mkdir -p "$aars/../jetified"
      java -cp "$jetifier" "$base/Jetify.java" "$aar" "$aars/../jetified/${aar##*/}"
      aar=$aars/../jetified/${aar##*/} ;;
  esac
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
done
aapt package -f -m --auto-add-overlay --non-constant-id -J "$rdir" \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$apk" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
