#!/usr/bin/env python3
"""Writes the stream stub's test media: MPEG-TS files of silent MPEG-1 Layer III audio (mono,
32 kHz, 32 kbit/s: 144-byte frames of 36 ms whose side info is all zero, which decode as silence),
one PAT, one PMT (program 1, PMT PID 0x1000, audio PID 0x100 carrying the PCR), PES packets of
7 frames with a PTS each. Usage: make_ts.py OUTDIR"""
import os, sys, zlib

def crc32_mpeg(data):
    crc = 0xFFFFFFFF
    for b in data:
        crc ^= b << 24
        for _ in range(8):
            crc = ((crc << 1) ^ 0x04C11DB7) if crc & 0x80000000 else (crc << 1)
            crc &= 0xFFFFFFFF
    return crc

FRAME = bytes([0xFF, 0xFB, 0x18, 0xC0]) + bytes(140)   # 144 bytes
FRAME_90K = 1152 * 90000 // 32000                        # 3240 ticks = 36 ms
AUDIO_PID, PMT_PID = 0x100, 0x1000

def section(table_id, body_after_len):
    # section_syntax_indicator=1, '0', reserved '11', 12-bit length (body + CRC)
    length = len(body_after_len) + 4
    head = bytes([table_id, 0xB0 | (length >> 8), length & 0xFF]) + body_after_len
    c = crc32_mpeg(head)
    return head + c.to_bytes(4, 'big')

def pat():
    body = bytes([0x00, 0x01, 0xC1, 0x00, 0x00]) + bytes([0x00, 0x01, 0xE0 | (PMT_PID >> 8), PMT_PID & 0xFF])
    return section(0x00, body)

def pmt():
    body = bytes([0x00, 0x01, 0xC1, 0x00, 0x00, 0xE0 | (AUDIO_PID >> 8), AUDIO_PID & 0xFF, 0xF0, 0x00])
    body += bytes([0x03, 0xE0 | (AUDIO_PID >> 8), AUDIO_PID & 0xFF, 0xF0, 0x00])
    return section(0x02, body)

class Muxer:
    def __init__(self):
        self.cc = {}
        self.out = bytearray()

    def packet(self, pid, payload, start, pcr=None):
        """Writes one 188-byte packet; returns the payload bytes used."""
        cc = self.cc.get(pid, 0)
        self.cc[pid] = (cc + 1) & 0xF
        hdr = bytes([0x47, (0x40 if start else 0) | (pid >> 8), pid & 0xFF])
        room = 184
        adapt = b''
        if pcr is not None:
            base = pcr
            adapt = bytes([0x10]) + bytes([(base >> 25) & 0xFF, (base >> 17) & 0xFF, (base >> 9) & 0xFF,
                                           (base >> 1) & 0xFF, ((base & 1) << 7) | 0x7E, 0x00])
        used = min(len(payload), room - (len(adapt) + 1 if adapt else 0))
        if used < room - (len(adapt) + 1 if adapt else 0) or adapt:
            # adaptation field (with stuffing) fills what the payload leaves free
            fill = room - used
            if fill == 1:
                af = bytes([0])
            else:
                inner = adapt if adapt else bytes([0x00])
                inner = inner + bytes([0xFF]) * (fill - 1 - len(inner))
                af = bytes([len(inner)]) + inner
            self.out += hdr + bytes([0x30 | cc]) + af + payload[:used]
        else:
            self.out += hdr + bytes([0x10 | cc]) + payload[:used]
        return used

    def psi(self, pid, sec):
        self.packet(pid, bytes([0x00]) + sec + bytes([0xFF]) * (183 - len(sec)), True)

    def pes(self, pts, data):
        p = pts
        pts_bytes = bytes([0x21 | ((p >> 29) & 0x0E), (p >> 22) & 0xFF, 0x01 | ((p >> 14) & 0xFE),
                           (p >> 7) & 0xFF, 0x01 | ((p << 1) & 0xFE)])
        body = bytes([0x80, 0x80, 0x05]) + pts_bytes + data
        pes = bytes([0x00, 0x00, 0x01, 0xC0, len(body) >> 8, len(body) & 0xFF]) + body
        first = True
        while pes:
            n = self.packet(AUDIO_PID, pes, first, pcr=pts if first else None)
            pes = pes[n:]
            first = False

def ts(frames, first_frame=0):
    m = Muxer()
    m.psi(0, pat())
    m.psi(PMT_PID, pmt())
    i = 0
    while i < frames:
        n = min(7, frames - i)
        m.pes(90000 + (first_frame + i) * FRAME_90K, FRAME * n)
        i += n
    return bytes(m.out)

out = sys.argv[1]
os.makedirs(os.path.join(out, 'hls'), exist_ok=True)
open(os.path.join(out, 'clip.ts'), 'wb').write(ts(56))          # about 2 s
seg = 28                                                          # about 1 s each
lines = ['#EXTM3U', '#EXT-X-VERSION:3', '#EXT-X-TARGETDURATION:2', '#EXT-X-MEDIA-SEQUENCE:0', '#EXT-X-PLAYLIST-TYPE:VOD']
for k in range(3):
    open(os.path.join(out, 'hls', 'seg%d.ts' % k), 'wb').write(ts(seg, k * seg))
    lines += ['#EXTINF:%.3f,' % (seg * 0.036), 'seg%d.ts' % k]
lines.append('#EXT-X-ENDLIST')
open(os.path.join(out, 'hls', 'index.m3u8'), 'w').write('\n'.join(lines) + '\n')
