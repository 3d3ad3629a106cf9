#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) in the project folder, after
# maven-dependency-plugin has copied every AAR into target/aar/ and the Kotlin Android
# Extensions compiler plugin and ASM into target/kotlin-plugin/. It
#  1. unpacks each target/aar/X.aar into target/aar/X/ (plexus-archiver has no "aar" type) and
#     patches its res/values for aapt v1 (see below);
#  2. copies every AAR's classes.jar (and libs/*.jar) into target/classes, where kotlinc, javac
#     and surefire all find them (Maven puts no AAR on a class path);
#  3. runs aapt v1 over the app's res and every AAR's res: R.java for the app and for every
#     library package (--extra-packages) into target/generated-sources/r, and the compiled
#     resources into target/resources.ap_ (Robolectric reads it, see test_config.properties);
#  4. rewrites the Kotlin Android Extensions plugin for kotlin-maven-plugin (tools/Unshade.java).
# After changing AAR dependencies run "mvn clean": files of a removed AAR stay in target/.
set -euo pipefail
T=target
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-prep: needs aapt and $FRAMEWORK_RES: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
mkdir -p "$T/classes/META-INF/services" "$T/generated-sources/r"

# 1 + 2
CLASSES_STAMP=$T/classes/.aar-classes
resdirs=(src/main/res)
pkgs=()
for a in "$T"/aar/*.aar; do
  d=${a%.aar}
  if [ ! -f "$d.stamp" ] || [ "$a" -nt "$d.stamp" ]; then
    rm -rf "$d"
    unzip -qo "$a" -d "$d"
    # aapt v1 knows no <id> tag, and rejects a format on an android: attr in a declare-styleable
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec perl -0pi -e '
        s{<id\b([^>]*?)/>}{<item type="id"$1/>}g;
        s{<id\b([^>]*?)>\s*</id>}{<item type="id"$1/>}g;
        s{(<attr\b[^>]*?name="android:[^"]*"[^>]*?)\s+format="[^"]*"}{$1}g;
        s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?name="android:)}{$1$2}g;' {} +
    fi
    touch "$d.stamp"
  fi
  if [ ! -f "$CLASSES_STAMP" ] || [ "$d.stamp" -nt "$CLASSES_STAMP" ]; then
    x=$d/x
    rm -rf "$x" && mkdir -p "$x"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$x"; fi
    done
    # keep every library's Kotlin module file and service list, whatever their names
    for m in "$x"/META-INF/*.kotlin_module; do
      if [ -f "$m" ]; then mv "$m" "$x/META-INF/$(basename "$d")--$(basename "$m")"; fi
    done
    for s in "$x"/META-INF/services/*; do
      if [ -f "$s" ]; then cat "$s" >> "$T/classes/META-INF/services/$(basename "$s")"; fi
    done
    rm -rf "$x/META-INF/services" "$x/META-INF/MANIFEST.MF"
    cp -a "$x/." "$T/classes/"
    rm -rf "$x"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    resdirs+=("$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done
touch "$CLASSES_STAMP"

# 3. aapt v1 rejects a forward @id/ reference to an id that a later @+id/ in the same file
# declares (aapt2 accepts it): declare every @+id of the app and of the AARs up front.
mkdir -p "$T/aapt1-ids/values"
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${resdirs[@]}" | sort -u | sed 's|@+id/\(.*\)|  <item type="id" name="\1"/>|'
  echo '</resources>'; } > "$T/aapt1-ids/values/ids.xml"
resdirs+=("$T/aapt1-ids")
res=()
for r in "${resdirs[@]}"; do res+=(-S "$r"); done   # the first -S wins: app res before libraries
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" "${res[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$T/generated-sources/r" -F "$T/resources.ap_"

# 4
KP=$T/kotlin-plugin
if [ ! -f "$KP/android-extensions.jar" ] || [ "$KP/kotlin-android-extensions.jar" -nt "$KP/android-extensions.jar" ]; then
  java=${JAVA_HOME:+$JAVA_HOME/bin/}java
  "$java" -cp "$KP/asm.jar:$KP/asm-commons.jar" tools/Unshade.java \
    "$KP/kotlin-android-extensions.jar" "$KP/android-extensions.jar"
fi
