/*
 * Reads DASH manifest XML through the W3C DOM. Helpers find direct child elements by tag name and
 * read attributes, treating an empty attribute as missing. Two parsers then turn a Representation
 * element into a SegmentList spec or a SegmentTemplate spec. Numeric attributes go through
 * NumberParser, and a null from it leaves that field null or falls back to a default. Two static
 * lists hold fixed codec identifier strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class DashManifestParser {

    public static final List videoCodecs;

    public static final List audioCodecs;

    /**
     * Element.getAttribute returns an empty string when the attribute is absent, so both absent
     * and empty attributes come back as null here.
     */
    public static final String getAttributeOrNull(Element element, String name) {
        String value = element.getAttribute(name);
        if (value.length() > 0) {
            return value;
        }
        return null;
    }

    /**
     * Trims the text of the first BaseURL child. When there is no such child the result is an
     * empty string, never null.
     */
    public static final String getBaseUrl(Element mpd) {
        Element baseUrlNode = findFirstChild(mpd, "BaseURL");
        String content = baseUrlNode != null ? baseUrlNode.getTextContent() : null;
        String trimmedContent = content != null ? kotlin.text.StringsKt.trim(content).toString() : null;
        return trimmedContent == null ? "" : trimmedContent;
    }

    public static final Element findFirstChild(Element parent, String tagName) {
        return (Element) ListUtils.firstOrNull(findChildren(parent, tagName));
    }

    /**
     * Only direct children are scanned, not deeper descendants, and results keep document order.
     * Node type 1 is Node.ELEMENT_NODE, so text and comment nodes are skipped before the cast to
     * Element.
     */
    public static final ArrayList findChildren(Element parent, String tagName) {
        ArrayList matchingNodes = new ArrayList();
        NodeList childNodes = parent.getChildNodes();
        for (int index = 0; index < childNodes.getLength(); index++) {
            Node child = childNodes.item(index);
            if (child.getNodeType() == 1 && NumberParser.sameText(((Element) child).getTagName(), tagName, true)) {
                matchingNodes.add(child);
            }
        }
        return matchingNodes;
    }

    /**
     * Returns null when there is no SegmentList child. SegmentURL entries without a media
     * attribute are skipped, so the media list can be shorter than the number of SegmentURL
     * children.
     */
    public static final SegmentListSpec parseSegmentList(Element representation) {
        Element segmentList = findFirstChild(representation, "SegmentList");
        if (segmentList == null) {
            return null;
        }
        String timescaleStr = getAttributeOrNull(segmentList, "timescale");
        Long timescale = timescaleStr != null ? NumberParser.toLongOrNull(timescaleStr) : null;
        // A timescale that is missing or that NumberParser rejects falls back to 1.
        long effectiveTimescale = timescale != null ? timescale : 1L;
        String durationStr = getAttributeOrNull(segmentList, "duration");
        Number duration = durationStr != null ? NumberParser.toLongOrNull(durationStr) : null;
        ArrayList<Element> segmentUrlNodes = findChildren(segmentList, "SegmentURL");
        ArrayList media = new ArrayList();
        int index = 0;
        for (int size = segmentUrlNodes.size(); index < size; index++) {
            Element child = segmentUrlNodes.get(index);
            Element element = (Element) child;
            String source = getAttributeOrNull(element, "media");
            if (source != null) {
                media.add(source);
            }
        }
        Element initElement = findFirstChild(segmentList, "Initialization");
        String initialization = initElement != null ? getAttributeOrNull(initElement, "sourceURL") : null;
        // Converts duration from timescale units to whole milliseconds by integer division, with
        // any timescale below 1 replaced by 1 so the divisor is never zero. For example, duration
        // 180000 with timescale 90000 gives 180000 * 1000 / 90000 = 2000. A missing duration gives
        // null.
        return new SegmentListSpec(media, initialization, duration != null ? Long.valueOf((duration.longValue() * 1000L) / (effectiveTimescale >= 1 ? effectiveTimescale : 1L)) : null);
    }

    /**
     * Unlike parseSegmentList, a missing SegmentTemplate yields a spec with every field null
     * rather than null itself. Timescale and duration are passed on raw, not converted to
     * milliseconds.
     */
    public static final TemplateSpec parseSegmentTemplate(Element representation) {
        Element segmentTemplate = findFirstChild(representation, "SegmentTemplate");
        if (segmentTemplate == null) {
            return new TemplateSpec(null, null, null, null, null, null);
        }
        String media = getAttributeOrNull(segmentTemplate, "media");
        String initialization = getAttributeOrNull(segmentTemplate, "initialization");
        String timescaleStr = getAttributeOrNull(segmentTemplate, "timescale");
        Long timescale = timescaleStr != null ? NumberParser.toLongOrNull(timescaleStr) : null;
        String durationStr = getAttributeOrNull(segmentTemplate, "duration");
        Long duration = durationStr != null ? NumberParser.toLongOrNull(durationStr) : null;
        String startNumberStr = getAttributeOrNull(segmentTemplate, "startNumber");
        Long startNumber = startNumberStr != null ? NumberParser.toLongOrNull(startNumberStr) : null;
        Element timeline = findFirstChild(segmentTemplate, "SegmentTimeline");
        ArrayList timelineEntries;
        if (timeline != null) {
            ArrayList<Element> segmentNodes = findChildren(timeline, "S");
            timelineEntries = new ArrayList(CollectionUtils.sizeOrDefault(segmentNodes, 10));
            int index = 0;
            for (int size = segmentNodes.size(); index < size; index++) {
                Element child = segmentNodes.get(index);
                Element element = (Element) child;
                String timeStr = getAttributeOrNull(element, "t");
                Long startTime = timeStr != null ? NumberParser.toLongOrNull(timeStr) : null;
                String durStr = getAttributeOrNull(element, "d");
                Long durVal;
                // A missing or unparsable d gives duration 0, while a missing t stays null.
                long segmentDuration = (durStr == null || (durVal = NumberParser.toLongOrNull(durStr)) == null) ? 0L : durVal;
                String repeatStr = getAttributeOrNull(element, "r");
                Integer repeatVal;
                // A missing or unparsable r gives 0 repeats.
                int repeatCount = (repeatStr == null || (repeatVal = NumberParser.toIntOrNull(repeatStr)) == null) ? 0 : repeatVal;
                timelineEntries.add(new TimelineSegment(startTime, segmentDuration, repeatCount));
            }
        } else {
            // Null, rather than an empty list, marks a template that has no SegmentTimeline at
            // all.
            timelineEntries = null;
        }
        return new TemplateSpec(media, initialization, timescale, duration, startNumber, timelineEntries);
    }

    static {
        // Nine video and nine audio identifiers, each exposed as a list view over its array.
        videoCodecs = kotlin.collections.ArraysKt.asList(new String[] { "avc", "hev", "hvc", "vp8", "vp9", "vp0", "av01", "dvh", "mp4v" });
        audioCodecs = kotlin.collections.ArraysKt.asList(new String[] { "mp4a", "ac-3", "ec-3", "ac-4", "opus", "vorbis", "dts", "flac", "alac" });
    }
}
