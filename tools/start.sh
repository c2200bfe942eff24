#!/bin/bash
# Starts the stub server (stubs/server) and the app (MainActivity under Robolectric) on a round
# watch screen, runs the steps given as arguments, prints the texts on screen after each step and
# writes the last screen to target/start/screen.png. A step is tap:TEXT, type:TEXT,
# swipe:left|right|up|down, back or wait. Example:
#   bash tools/start.sh "tap:同意并继续" "swipe:left"
set -euo pipefail
cd "$(dirname "$0")/.."
steps=$(IFS='|'; echo "$*")
mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "-Dstart.steps=$steps" || {
  echo "start failed; see target/surefire-reports" >&2; cat target/start/screen.txt 2>/dev/null; exit 1; }
cat target/start/screen.txt
echo "screen: target/start/screen.png"
