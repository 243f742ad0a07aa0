#!/usr/bin/env bash
# Runs before compile (pom.xml): unpacks the AAR dependencies into target/classes and makes R
# and target/resources.ap_ (resources, manifest, assets) with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar" "$T/res-app" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"

res=()
pkgs=()
for aar in "$T"/aars/*.aar; do
	d="$T/aar/$(basename "$aar" .aar)"
	unzip -qo "$aar" -d "$d"
	for jar in "$d"/classes.jar "$d"/libs/*.jar; do
		if [ -f "$jar" ]; then unzip -qo "$jar" -d "$T/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA'; fi
	done
	pkg="$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -E 's/.*package="([^"]+)".*/\1/')"
	if [ -s "$d/R.txt" ]; then pkgs+=("$pkg"); fi
	# The old support libraries' resources clash with androidx's; their code needs none here
	case "$pkg" in android.support.*) continue ;; esac
	if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
done

# aapt v1 rejects a format on re-declared android: attributes (constraintlayout 2.x)
for v in "$T"/aar/*/res/values/values.xml; do
	sed -i -E 's/<attr format="[^"]+" (name="android:[^"]+")/<attr \1/g; s/(<attr name="android:[^"]+") format="[^"]+"/\1/g' "$v"
done

# aapt v1 has no navigation type: the graph goes in as xml
cp -r src/main/res "$T/res-app"
if [ -d "$T/res-app/navigation" ]; then
	mkdir -p "$T/res-app/xml"
	mv "$T/res-app/navigation/"* "$T/res-app/xml/"
	rmdir "$T/res-app/navigation"
	grep -rl '@navigation/' "$T/res-app" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi

aapt package -f -m --auto-add-overlay \
	-I /usr/share/android-framework-res/framework-res.apk \
	-M src/main/AndroidManifest.xml \
	-S "$T/res-app" "${res[@]}" \
	-A src/main/assets \
	-J "$T/generated-sources/r" \
	-F "$T/resources.ap_" \
	--extra-packages "$(IFS=:; echo "${pkgs[*]}")"

# The committed Manifest.java is the one that is compiled
rm -f "$T/generated-sources/r/net/brarador/quekinhdich/Manifest.java"
