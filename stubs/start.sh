#!/usr/bin/env bash
# Starts the server stand-in (NoniServer.java over this checkout's stubs/data) on 127.0.0.1:80
# unless it already answers there, and waits until it does. A stand-in serving another checkout's
# data is stopped first, since the tests change this checkout's data.
here=$(cd "$(dirname "$0")" && pwd)
up() { (exec 3<>/dev/tcp/127.0.0.1/80) 2>/dev/null; }
pgrep -f "NoniServer.java $here/data" > /dev/null && up && exit 0
pkill -f NoniServer.java && sleep 1
mkdir -p "$here/../target"
setsid nohup java "$here/NoniServer.java" "$here/data" > "$here/../target/stub-server.log" 2>&1 < /dev/null &
for _ in $(seq 60); do up && exit 0; sleep 0.5; done
echo "stub server did not start; see target/stub-server.log" >&2
exit 1
