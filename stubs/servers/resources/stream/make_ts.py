#!/usr/bin/env python3
"""Writes the stream stub's test media: MPEG-TS files of silent MPEG-1 Layer III audio (mono,
32 kHz, 32 kbit/s: 144-byte frames of 36 ms whose side info is all zero, which decode as silence),
one PAT, one PMT (program 1, PMT PID 0x1000, audio PID 0x100 carrying the PCR), PES packets of
7 frames with a PTS each; and channel.ts, a channel in two qualities: the same audio with two H.264
video streams (Baseline, 1280x720 on PID 0x101 and 640x360 on PID 0x102, two pictures a second,
each an IDR picture of grey 16x16 DC-predicted macroblocks with no residual, after an access unit
delimiter, its SPS and PPS).
Usage: make_ts.py OUTDIR"""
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

def pmt(videos=()):
    body = bytes([0x00, 0x01, 0xC1, 0x00, 0x00, 0xE0 | (AUDIO_PID >> 8), AUDIO_PID & 0xFF, 0xF0, 0x00])
    body += bytes([0x03, 0xE0 | (AUDIO_PID >> 8), AUDIO_PID & 0xFF, 0xF0, 0x00])
    for pid in videos:
        body += bytes([0x1B, 0xE0 | (pid >> 8), pid & 0xFF, 0xF0, 0x00])
    return section(0x02, body)

class Bits:
    """An RBSP written bit by bit: u(n), ue(v) and se(v) as H.264 codes them."""
    def __init__(self):
        self.bits = []

    def u(self, n, v):
        self.bits += [(v >> (n - 1 - i)) & 1 for i in range(n)]

    def ue(self, v):
        n = (v + 1).bit_length()
        self.u(2 * n - 1, v + 1)

    def se(self, v):
        self.ue(2 * v - 1 if v > 0 else -2 * v)

    def nal(self, header):
        """The NAL unit: header byte, the RBSP with its stop bit, emulation prevention bytes added."""
        bits = self.bits + [1] + [0] * (-(len(self.bits) + 1) % 8)
        rbsp = bytes(int(''.join(map(str, bits[i:i + 8])), 2) for i in range(0, len(bits), 8))
        out, zeros = bytearray(), 0
        for b in rbsp:
            if zeros >= 2 and b <= 3:
                out.append(3)
                zeros = 0
            out.append(b)
            zeros = zeros + 1 if b == 0 else 0
        return bytes([0, 0, 0, 1, header]) + bytes(out)

def picture(width, height, idr_id):
    """An access unit: its delimiter, SPS, PPS and one IDR picture (Baseline, level 3.0) of width x height, all mid grey."""
    mbs_w, mbs_h = width // 16, (height + 15) // 16
    sps = Bits()
    sps.u(8, 66); sps.u(8, 0xC0); sps.u(8, 30)       # profile, constraint_set0/1, level
    sps.ue(0); sps.ue(0); sps.ue(2); sps.ue(1); sps.u(1, 0)  # id, log2_max_frame_num-4, poc type 2, 1 ref, no gaps
    sps.ue(mbs_w - 1); sps.ue(mbs_h - 1); sps.u(1, 1); sps.u(1, 1)  # size in macroblocks, frames only, direct 8x8
    crop = mbs_h * 16 - height
    sps.u(1, 1 if crop else 0)
    if crop:
        sps.ue(0); sps.ue(0); sps.ue(0); sps.ue(crop // 2)
    sps.u(1, 0)                                      # no VUI
    pps = Bits()
    pps.ue(0); pps.ue(0); pps.u(1, 0); pps.u(1, 0); pps.ue(0)  # ids, CAVLC, no slice groups
    pps.ue(0); pps.ue(0); pps.u(1, 0); pps.u(2, 0)  # refs, no weighted prediction
    pps.se(0); pps.se(0); pps.se(0)                  # QP 26, QS 26, chroma offset 0
    pps.u(1, 1); pps.u(1, 0); pps.u(1, 0)            # deblocking control present
    idr = Bits()
    idr.ue(0); idr.ue(7); idr.ue(0); idr.u(4, 0); idr.ue(idr_id)  # first MB, I slice, PPS, frame_num, idr_pic_id
    idr.u(1, 0); idr.u(1, 0); idr.se(0); idr.ue(1)  # ref marking, QP delta 0, no deblocking
    for _ in range(mbs_w * mbs_h):
        # I_16x16, DC prediction, no coded blocks; chroma DC; QP delta 0; no luma DC coefficients.
        idr.ue(3); idr.ue(0); idr.se(0); idr.u(1, 1)
    aud = Bits()
    aud.u(3, 0)                                      # access unit delimiter: I slices
    return aud.nal(0x09) + sps.nal(0x67) + pps.nal(0x68) + idr.nal(0x65)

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

    def pes(self, pts, data, pid=AUDIO_PID, stream_id=0xC0):
        p = pts
        pts_bytes = bytes([0x21 | ((p >> 29) & 0x0E), (p >> 22) & 0xFF, 0x01 | ((p >> 14) & 0xFE),
                           (p >> 7) & 0xFF, 0x01 | ((p << 1) & 0xFE)])
        body = bytes([0x80, 0x80, 0x05]) + pts_bytes + data
        pes = bytes([0x00, 0x00, 0x01, stream_id, len(body) >> 8, len(body) & 0xFF]) + body
        first = True
        while pes:
            n = self.packet(pid, pes, first, pcr=pts if first and pid == AUDIO_PID else None)
            pes = pes[n:]
            first = False

VIDEOS = ((0x101, 1280, 720), (0x102, 640, 360))
PICTURE_90K = 45000                                      # two pictures a second

def ts(frames, first_frame=0, videos=()):
    m = Muxer()
    m.psi(0, pat())
    m.psi(PMT_PID, pmt([pid for pid, _, _ in videos]))
    i = 0
    shown = 0
    while i < frames:
        n = min(7, frames - i)
        pts = 90000 + (first_frame + i) * FRAME_90K
        while videos and shown * PICTURE_90K <= (first_frame + i) * FRAME_90K:
            for pid, width, height in videos:
                m.pes(90000 + shown * PICTURE_90K, picture(width, height, shown % 2), pid, 0xE0)
            shown += 1
        m.pes(pts, FRAME * n)
        i += n
    return bytes(m.out)

out = sys.argv[1]
os.makedirs(os.path.join(out, 'hls'), exist_ok=True)
open(os.path.join(out, 'clip.ts'), 'wb').write(ts(56))          # about 2 s
open(os.path.join(out, 'channel.ts'), 'wb').write(ts(56, videos=VIDEOS))
seg = 28                                                          # about 1 s each
lines = ['#EXTM3U', '#EXT-X-VERSION:3', '#EXT-X-TARGETDURATION:2', '#EXT-X-MEDIA-SEQUENCE:0', '#EXT-X-PLAYLIST-TYPE:VOD']
for k in range(3):
    open(os.path.join(out, 'hls', 'seg%d.ts' % k), 'wb').write(ts(seg, k * seg))
    lines += ['#EXTINF:%.3f,' % (seg * 0.036), 'seg%d.ts' % k]
lines.append('#EXT-X-ENDLIST')
open(os.path.join(out, 'hls', 'index.m3u8'), 'w').write('\n'.join(lines) + '\n')
