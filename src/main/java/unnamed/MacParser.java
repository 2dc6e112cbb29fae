/*
 * Static, stateless helpers. Text routines canonicalise MAC entries, clean up portal base URLs and
 * derive the ordered endpoint URLs to try, check URL shape and build HTTP failure exceptions. A
 * file routine moves WorkManager's database files into the no-backup directory. Four tree walks
 * visit DisplayNode chains upward or downward and hand matching KeyedNodes to a callback, and they
 * share one inner loop that expands ExtraNode delegates with an explicit stack. endpointsFor
 * depends on normalizePath, and every walk first requires the start node's owner to be attached.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Portal URL and MAC address helpers, node-tree traversal and the WorkManager database migration. */
public abstract class MacParser {

    /**
     * Parse a MAC entry. Returns null if invalid, otherwise the canonical
     * uppercase colon-separated form (`AA:BB:CC:DD:EE:FF`).
     */
    public static String normalizeMac(String raw) {
        String trimmed = StringUtils.trim(raw).toString();
        // Colons, hyphens, dots and spaces are removed after trimming, so "aa-bb-cc-dd-ee-ff " and
        // "AABB.CCDD.EEFF" both reduce to the same 12 characters.
        String cleaned = trimmed.replaceAll("[:\\-. ]", "");
        // Any other length, including an empty entry, returns null before any character is
        // checked.
        if (cleaned.length() != 12) return null;
        for (int j = 0; j < cleaned.length(); j++) {
            char ch = cleaned.charAt(j);
            boolean digit = Character.isDigit(ch);
            if (digit) continue;
            // anything other than a digit must be a letter a-f ('g' follows 'f')
            char lc = Character.toLowerCase(ch);
            if ('a' > lc || lc >= 'g') return null;
        }
        // Locale.ROOT keeps the upper-casing independent of the device's default locale; the
        // upper-cased string is then split by chunked and joined with ':' separators.
        String upper = cleaned.toUpperCase(Locale.ROOT);
        return ListUtils.joinToString(StringUtils.chunked(upper), ":", null, null, null, 62);
    }

    /**
     * Build the ordered list of full endpoint URLs to try for a given base URL.
     * A `.php` URL is tried first, followed by the standard endpoints under its
     * parent path; any other URL yields the standard endpoints under its
     * normalized base.
     */
    public static List<String> endpointsFor(String baseUrl) {
        String trimmed = StringUtils.trimTrailing(StringUtils.trim(baseUrl).toString(), '/');
        // If caller gave us a real .php URL, treat it like a ready endpoint.
        if (NumberParser.endsWithIgnoreCase(trimmed, ".php", true)) {
            List<String> direct = ComposeUtilsKt.singletonList(trimmed);
            // Then the standard endpoints under the parent path, without the given URL itself.
            int slash = trimmed.lastIndexOf('/');
            // Each recursion drops one path segment and stops at the first parent that doesn't end
            // in .php; a URL without '/' recurses on the empty string.
            List<String> rewrites = endpointsFor(slash >= 0 ? trimmed.substring(0, slash) : "");
            List<String> filtered = new ArrayList<>();
            for (String r : rewrites) if (!Objects2.equal(r, trimmed)) filtered.add(r);
            return ListUtils.mergeLists(direct, filtered);
        }
        // This branch covers every non-.php URL, and normalizePath also handles a trailing /c
        // segment before the three suffixes are appended in fixed order.
        String base = normalizePath(trimmed);
        return ComposeUtilsKt.asListOrEmpty(new String[] {
                AtomicUtils.concat(base, "/portal.php"),
                AtomicUtils.concat(base, "/stalker_portal/server/load.php"),
                AtomicUtils.concat(base, "/server/load.php")
        });
    }

    /** True if `url` looks at least like http(s)://host. */
    public static boolean isUrlValid(String url) {
        // The URL is normalised first, so surrounding spaces, trailing slashes and a trailing /c
        // segment don't change the outcome.
        String trimmed = normalizePath(url);
        if (NumberParser.startsWithIgnoreCase(trimmed, "http://", true) ||
                NumberParser.startsWithIgnoreCase(trimmed, "https://", true)) {
            Url parsed = null;
            // Only IllegalArgumentException is caught; it leaves parsed null, so malformed text
            // yields false instead of an exception.
            try {
                UrlBuilder builder = new UrlBuilder();
                builder.parse(null, trimmed);
                parsed = builder.build();
            } catch (IllegalArgumentException e) {
                // not a parseable URL
            }
            if (parsed != null) return true;
        }
        return false;
    }

    /** Moves the WorkManager database and its companion files into the no-backup directory. */
    public static final void migrateWorkDatabase(Context context) {
        // Nothing happens unless a database file is still at the old location, for example when an
        // earlier move already succeeded.
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        if (databasePath.exists()) {
            WorkLogger.get();
            File source = context.getDatabasePath("androidx.work.workdb");
            File noBackupFilesDir = new File(context.getNoBackupFilesDir(), "androidx.work.workdb");
            String[] suffixes = WorkDatabasePaths.suffixes();
            // The map's initial capacity comes from the suffix count but is never below 16.
            int capacity = CollectionSizing.mapCapacity(suffixes.length);
            Map<File, File> extraFiles = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            // Each companion file maps from the old database path plus the suffix to the new path
            // plus the same suffix.
            for (String suffix : suffixes) {
                extraFiles.put(new File(source.getPath() + suffix), new File(noBackupFilesDir.getPath() + suffix));
            }
            Map<File, File> migrations;
            if (extraFiles.isEmpty()) {
                migrations = Collections.singletonMap(source, noBackupFilesDir);
            } else {
                // LinkedHashMap keeps insertion order, so the companion files are renamed before
                // the main database entry that is added last.
                Map<File, File> all = new LinkedHashMap<>(extraFiles);
                all.put(source, noBackupFilesDir);
                migrations = all;
            }
            for (Map.Entry<File, File> entry : migrations.entrySet()) {
                File from = entry.getKey();
                File to = entry.getValue();
                // Sources that no longer exist are skipped; an existing target does not prevent
                // the rename, and renameTo reports failure only through its unread boolean, so a
                // failed move leaves the file where it was.
                if (from.exists()) {
                    if (to.exists()) {
                        WorkLogger.get();
                    }
                    from.renameTo(to);
                    WorkLogger.get();
                }
            }
        }
    }

    /** Strip trailing `/`, drop `c` segment from `http://host/c` device URLs. */
    public static String normalizePath(String url) {
        String t = StringUtils.trim(url).toString();
        t = StringUtils.trimTrailing(t, '/');
        // Drop a trailing `/c` segment.
        if (NumberParser.endsWithIgnoreCase(t, "/c", true)) {
            t = StringUtils.substring(2, t);
            // A second trim removes any slash left at the new end of the string.
            t = StringUtils.trimTrailing(t, '/');
        }
        return t;
    }

    /** Drop the first known prefix (case-insensitive) from the start of the trimmed text and trim the rest. */
    @SuppressWarnings("unchecked")
    public static String stripKnownPrefix(String url) {
        String u = StringUtils.trim(url).toString();
        // Prefixes are tried in list order and the first match wins, so a longer prefix must come
        // before any shorter prefix it begins with.
        List<String> prefixes = (List<String>) StateMachineHost.prefixes;
        for (int i = 0, size = prefixes.size(); i < size; i++) {
            String p = prefixes.get(i);
            if (NumberParser.startsWithIgnoreCase(u, p, true)) {
                // The remainder is trimmed again, so spaces after the prefix are dropped as well.
                return StringUtils.trim(u.substring(p.length())).toString();
            }
        }
        return u;
    }

    /**
     * Builds the exception for a failed HTTP response: 401 gets its own type,
     * any other code carries the code and the URL.
     */
    public static IOException httpError(int code, String url) {
        // Only the non-401 message names the URL; for example, (404, u) yields an
        // ErrorCodeException3 with the message "HTTP 404 for u".
        if (code == 401) return new DataExportException("Portal rejected the request (HTTP " + code + ")");
        return new ErrorCodeException3(code, "HTTP " + code + " for " + url);
    }

    /** True unless `b` is a UTF-8 continuation byte (10xxxxxx). */
    public static boolean isContinuationByte(byte b) { return b > -65; }

    /**
     * Calls {@code block} for each traversable ancestor whose traverse key equals {@code key};
     * stops as soon as the block returns false.
     */
    public static final void traverseAncestorsWithKey(LifecycleCallbacks start, Object key, UnaryFunction block) {
        // Precondition: the start node's owner must be attached, otherwise throwIllegalState is
        // called before anything is visited.
        if (!((DisplayNode) start).owner.attached) {
            Checks.throwIllegalState("visitAncestors called on an unattached node");
        }
        // The walk begins at the owner's parent link, so the owner itself is never a candidate.
        DisplayNode node = ((DisplayNode) start).owner.parent;
        ViewState layout = Bits.findViewState(start);
        // Each pass of this loop covers one ViewState: its nodes are followed through parent
        // links, then the walk moves on to the parent ViewState.
        while (layout != null) {
            // 0x40000: kind bit marking traversable nodes
            if ((layout.nodes.head.aggregateChildKindSet & 0x40000) != 0) {
                for (; node != null; node = node.parent) {
                    if ((node.kindSet & 0x40000) != 0) {
                        DisplayNode current = node;
                        NodeVector stack = null;
                        // This loop expands one node into the nodes it delegates to; stack is
                        // created only when an ExtraNode has two or more delegates that carry the
                        // bit.
                        while (current != null) {
                            boolean isTraversable = current instanceof KeyedNode;
                            boolean proceed = true;
                            // A KeyedNode is checked and never expanded, even if it is also an
                            // ExtraNode.
                            if (isTraversable) {
                                KeyedNode traversable = (KeyedNode) current;
                                if (key.equals(traversable.traverseKey())) {
                                    // The Boolean returned by block decides: false ends the whole
                                    // walk at once, and a node whose key doesn't match counts as
                                    // true.
                                    proceed = (Boolean) block.invoke(traversable);
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((current.kindSet & 0x40000) != 0 && current instanceof ExtraNode) {
                                DisplayNode child = ((ExtraNode) current).delegateHead;
                                int count = 0;
                                for (; child != null; child = child.child) {
                                    if ((child.kindSet & 0x40000) != 0) {
                                        // Trace with delegates A, B and C that all carry the bit:
                                        // A becomes current; at B, A is pushed, current is cleared
                                        // and B is pushed; at C, C is pushed, leaving the stack
                                        // holding A, B and C.
                                        if (++count == 1) {
                                            current = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new DisplayNode[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(child);
                                        }
                                    }
                                }
                                // With exactly one qualifying delegate the loop goes straight into
                                // it without touching the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Otherwise, including when there were no qualifying delegates, the
                            // next node is taken from the stack.
                            current = Bits.pop(stack);
                        }
                    }
                }
            }
            // When a parent ViewState exists, the walk resumes at the tail of its chain and climbs
            // from there.
            layout = layout.getParent();
            if (layout != null) {
                ModifierChain chain = layout.nodes;
                if (chain != null) {
                    node = chain.tail;
                    continue;
                }
            }
            node = null;
        }
    }

    /**
     * Calls {@code block} for each ancestor of the same class and traverse key as {@code start};
     * stops as soon as the block returns false.
     */
    public static final void traverseAncestors(KeyedNode start, UnaryFunction block) {
        DisplayNode self = (DisplayNode) start;
        // Same attachment check and upward walk as traverseAncestorsWithKey; only the match test
        // differs.
        if (!self.owner.attached) {
            Checks.throwIllegalState("visitAncestors called on an unattached node");
        }
        DisplayNode node = self.owner.parent;
        ViewState layout = Bits.findViewState(start);
        while (layout != null) {
            if ((layout.nodes.head.aggregateChildKindSet & 0x40000) != 0) {
                for (; node != null; node = node.parent) {
                    if ((node.kindSet & 0x40000) != 0) {
                        DisplayNode current = node;
                        NodeVector stack = null;
                        while (current != null) {
                            boolean isTraversable = current instanceof KeyedNode;
                            boolean proceed = true;
                            if (isTraversable) {
                                KeyedNode traversable = (KeyedNode) current;
                                // A match needs traverse keys that Objects2.equal accepts and
                                // exactly the same runtime class as start, so subclasses and other
                                // KeyedNode types are passed over.
                                if (Objects2.equal(start.traverseKey(), traversable.traverseKey())
                                        && start.getClass() == traversable.getClass()) {
                                    proceed = (Boolean) block.invoke(traversable);
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((current.kindSet & 0x40000) != 0 && current instanceof ExtraNode) {
                                DisplayNode child = ((ExtraNode) current).delegateHead;
                                int count = 0;
                                for (; child != null; child = child.child) {
                                    if ((child.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            current = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new DisplayNode[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(child);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = Bits.pop(stack);
                        }
                    }
                }
            }
            layout = layout.getParent();
            if (layout != null) {
                ModifierChain chain = layout.nodes;
                if (chain != null) {
                    node = chain.tail;
                    continue;
                }
            }
            node = null;
        }
    }

    /**
     * Calls {@code block} for each traversable descendant whose traverse key equals {@code key};
     * the returned {@link TraversalAction} decides whether to go on, skip the subtree or stop.
     */
    public static final void traverseDescendantsWithKey(DisplayNode start, String key, UnaryFunction block) {
        // Precondition: the owner must be attached; the error text differs from the ancestor
        // walks.
        if (!start.owner.attached) {
            Checks.throwIllegalState("visitSubtreeIf called on an unattached node");
        }
        // branches is the work list of chain starts still to visit; removing at size - 1 always
        // takes the entry added last.
        NodeVector branches = new NodeVector(new DisplayNode[16]);
        DisplayNode self = start.owner;
        DisplayNode firstChild = self.child;
        // Without a child link, addChildren fills the list from the owner itself; otherwise the
        // walk begins at owner.child.
        if (firstChild == null) {
            Bits.addChildren(branches, self);
        } else {
            branches.add(firstChild);
        }
        outer:
        while (true) {
            int size = branches.size;
            // An empty work list means every queued branch has been handled, and it is the only
            // normal exit besides CancelTraversal.
            if (size == 0) {
                return;
            }
            size--;
            DisplayNode branch = (DisplayNode) branches.removeAt(size);
            if ((branch.aggregateChildKindSet & 0x40000) != 0) {
                // Nodes are followed downward through child links and only while attached; the
                // first detached node ends this branch.
                for (DisplayNode node = branch; node != null && node.attached; node = node.child) {
                    if ((node.kindSet & 0x40000) != 0) {
                        DisplayNode current = node;
                        NodeVector stack = null;
                        while (current != null) {
                            if (current instanceof KeyedNode) {
                                KeyedNode traversable = (KeyedNode) current;
                                TraversalAction action;
                                if (key.equals(traversable.traverseKey())) {
                                    // block returns a TraversalAction, and a node whose key
                                    // doesn't match behaves as ContinueTraversal.
                                    action = (TraversalAction) block.invoke(traversable);
                                } else {
                                    action = TraversalAction.ContinueTraversal;
                                }
                                // CancelTraversal returns from the whole walk immediately, leaving
                                // any queued branches unvisited.
                                if (action == TraversalAction.CancelTraversal) {
                                    return;
                                }
                                if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                    // The jump to the next queued branch also skips the
                                    // addChildren call at the bottom, so nothing below this branch
                                    // gets queued.
                                    continue outer;
                                }
                            } else if ((current.kindSet & 0x40000) != 0 && current instanceof ExtraNode) {
                                DisplayNode child = ((ExtraNode) current).delegateHead;
                                int count = 0;
                                for (; child != null; child = child.child) {
                                    if ((child.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            current = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new DisplayNode[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(child);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = Bits.pop(stack);
                        }
                    }
                }
            }
            // This is reached only when the branch finished without a skip or cancel; its children
            // are queued for later passes of the outer loop.
            Bits.addChildren(branches, branch);
        }
    }

    /**
     * Calls {@code block} for each descendant of the same class and traverse key as {@code start};
     * the returned {@link TraversalAction} decides whether to go on, skip the subtree or stop.
     */
    public static final void traverseDescendants(KeyedNode start, UnaryFunction block) {
        // Same downward walk as traverseDescendantsWithKey, but a match requires start's traverse
        // key and exactly start's class.
        DisplayNode origin = (DisplayNode) start;
        if (!origin.owner.attached) {
            Checks.throwIllegalState("visitSubtreeIf called on an unattached node");
        }
        NodeVector branches = new NodeVector(new DisplayNode[16]);
        DisplayNode self = origin.owner;
        DisplayNode firstChild = self.child;
        if (firstChild == null) {
            Bits.addChildren(branches, self);
        } else {
            branches.add(firstChild);
        }
        outer:
        while (true) {
            int size = branches.size;
            if (size == 0) {
                return;
            }
            size--;
            DisplayNode branch = (DisplayNode) branches.removeAt(size);
            if ((branch.aggregateChildKindSet & 0x40000) != 0) {
                for (DisplayNode node = branch; node != null && node.attached; node = node.child) {
                    if ((node.kindSet & 0x40000) != 0) {
                        DisplayNode current = node;
                        NodeVector stack = null;
                        while (current != null) {
                            if (current instanceof KeyedNode) {
                                KeyedNode traversable = (KeyedNode) current;
                                TraversalAction action;
                                // Exact class equality means only nodes of start's own class are
                                // handed to block; all others act as ContinueTraversal.
                                if (Objects2.equal(start.traverseKey(), traversable.traverseKey())
                                        && start.getClass() == traversable.getClass()) {
                                    action = (TraversalAction) block.invoke(traversable);
                                } else {
                                    action = TraversalAction.ContinueTraversal;
                                }
                                if (action == TraversalAction.CancelTraversal) {
                                    return;
                                }
                                if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                    continue outer;
                                }
                            } else if ((current.kindSet & 0x40000) != 0 && current instanceof ExtraNode) {
                                DisplayNode child = ((ExtraNode) current).delegateHead;
                                int count = 0;
                                for (; child != null; child = child.child) {
                                    if ((child.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            current = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new DisplayNode[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(child);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = Bits.pop(stack);
                        }
                    }
                }
            }
            Bits.addChildren(branches, branch);
        }
    }
}
