#!/usr/bin/env python3
"""Stand-in for the app's web-services server, which can't be had here.

    python3 stubs/web_services.py [port] [data file]

Serves POST and GET on /nagpursports/web_services/NAME.php from a JSON data file (by default
web_services.json beside this file) that maps each endpoint to {"KEY": rows of its table}.
Every request parameter, from the form or the query string, that names a column of the table
keeps only the rows whose column equals it. A value that starts with /nagpursports/images/ is
answered as a URL on this server, which serves the PNG files of the images folder beside it.
Port 0 takes a free port; the first line printed is the server's base URL.
Standard library only.
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
SERVICES = '/nagpursports/web_services/'
IMAGES = '/nagpursports/images/'


class Handler(BaseHTTPRequestHandler):
    data = {}

    def answer(self):
        url = urlsplit(self.path)
        params = dict(parse_qsl(url.query))
        length = int(self.headers.get('Content-Length') or 0)
        if length:
            params.update(parse_qsl(self.rfile.read(length).decode('utf-8')))
        if url.path.startswith(IMAGES):
            path = os.path.join(HERE, 'images', os.path.basename(url.path))
            if os.path.isfile(path):
                return self.send(200, 'image/png', open(path, 'rb').read())
        name = url.path[len(SERVICES):] if url.path.startswith(SERVICES) else None
        if name not in self.data:
            return self.send(404, 'text/plain', b'no such service')
        reply = {}
        for key, rows in self.data[name].items():
            for column, value in params.items():
                if any(column in row for row in rows):
                    rows = [row for row in rows if str(row.get(column)) == value]
            reply[key] = [{k: self.absolute(v) for k, v in row.items()} for row in rows]
        # UTF-8, as a PHP json_encode with JSON_UNESCAPED_UNICODE answers.
        self.send(200, 'application/json; charset=utf-8', json.dumps(reply, ensure_ascii=False).encode('utf-8'))

    def absolute(self, value):
        if isinstance(value, str) and value.startswith(IMAGES):
            return 'http://%s%s' % (self.headers.get('Host'), value)
        return value

    def send(self, status, kind, body):
        self.send_response(status)
        self.send_header('Content-Type', kind)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    do_GET = do_POST = answer


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8099
    with open(sys.argv[2] if len(sys.argv) > 2 else os.path.join(HERE, 'web_services.json'), encoding='utf-8') as f:
        Handler.data = json.load(f)
    server = ThreadingHTTPServer(('127.0.0.1', port), Handler)
    print('http://127.0.0.1:%d' % server.server_address[1], flush=True)
    server.serve_forever()


if __name__ == '__main__':
    main()
