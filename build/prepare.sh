#!/usr/bin/env bash
# Run by Maven in 'initialize': unpacks the AARs that maven-dependency-plugin copied to
# target/aars (their classes onto the class paths), stages the app's resources for aapt 1,
# and makes R (app and libraries) and the resources apk that Robolectric reads.
set -e -o pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-x" "$T/res-staged" "$T/generated-sources/r"
mkdir -p "$T/classes" "$T/test-classes" "$T/aar-x" "$T/generated-sources/r"

libres=()
packages=()
unpack() { # $1: main or test, $2: where the classes go
  for aar in "$T/aars/$1"/*.aar; do
    [ -f "$aar" ] || continue
    d="$T/aar-x/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
    for jar in "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    [ "$1" = main ] || continue
    local has_res=no
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      has_res=yes
      libres+=(-S "$d/res")
      # aapt 1 rejects <id name="x"/> and android: attributes redeclared with a format.
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' {} +
    fi
    if [ "$has_res" = yes ] || [ -s "$d/R.txt" ]; then
      packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
  done
}
unpack main "$T/classes"
unpack test "$T/test-classes"

# aapt 1 knows no res/navigation: the graph goes in as xml/, and R gets a navigation alias.
cp -r src/main/res "$T/res-staged"
if [ -d "$T/res-staged/navigation" ]; then
  mkdir -p "$T/res-staged/xml"
  mv "$T/res-staged/navigation"/* "$T/res-staged/xml/"
  rmdir "$T/res-staged/navigation"
fi
grep -rl '@navigation/' "$T/res-staged" | xargs -r sed -i 's#@navigation/#@xml/#g' || true

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S "$T/res-staged" "${libres[@]}" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  ${extra:+--extra-packages "$extra"}

# aapt 1 refuses the sounds' Khmer file names: the assets go in with jar, stored uncompressed,
# as assets.openFd needs them.
jar --update --no-compress --no-manifest --file "$T/resources.ap_" -C src/main assets

R="$T/generated-sources/r/com/app/learnkh/R.java"
names=$(sed -n '/public static final class xml {/,/}/p' "$R" | grep -o 'int [a-z_0-9]*' | cut -d' ' -f2)
{
  sed '$d' "$R"
  echo "    public static final class navigation {"
  for n in $names; do echo "        public static final int $n = xml.$n;"; done
  echo "    }"
  echo "}"
} > "$R.new"
mv "$R.new" "$R"
