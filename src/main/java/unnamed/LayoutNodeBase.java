/*
 * Tracks which layout nodes depend on which observed keys, and marks those nodes for remeasure or
 * relayout when a measure result's owner or geometry changes. applyMeasureResult is the entry
 * point. It compares the result's owner, container and cached rounded offset and size with the
 * stored ones, then either clears every observation, notifies the observers of changed keys, or
 * calls runObservation. runObservation runs the request under the snapshot observer and then acts
 * on the flags left in observationBuffer. Observers sit in observedScopes as sets of WeakRefs to
 * ViewState nodes, added by addObserver. Every map or set walk here uses the same scan over 8-slot
 * control-word groups.
 */
package unnamed;

import java.util.Map;

public abstract class LayoutNodeBase extends Placeable implements VisibilityListener, Flaggable, ConfigurableFactory {

	/**
	 * Key under which runObservation registers its ObservationBlock with the snapshot observer.
	 */
	public static final ComposableLambdaSlot MeasureObserverKey = new ComposableLambdaSlot((byte) 22);

	public static final ComposableLambdaSlot PlaceObserverKey = new ComposableLambdaSlot((byte) 23);

	/**
	 * runObservation reads each entry's flag: 3 sends the key to pending, other non-zero values
	 * gather the key's observers, and entries still flagged 2 are compacted away.
	 */
	public SortedWeightedList observationBuffer;

	/**
	 * Maps each ObservedKey to an ItemSet of WeakRefs to dependent ViewState nodes. It is created
	 * lazily by addObserver and emptied by clearObservations.
	 */
	public ObjectMap observedScopes;

	/**
	 * Created lazily by getMeasureCache. packedA holds the last rounded offset, packedB the last
	 * size, and dirty asks applyMeasureResult to compare them again.
	 */
	public AnimatedFloatSetter measureCache;

	/**
	 * Owner of the last result that ran an observation pass; a different owner forces a new pass.
	 */
	public Action lastOwner;

	/**
	 * Container, together with lastContainerOwner, from the last container result; a change in
	 * either one clears all observations.
	 */
	public ActionContainer lastContainer;

	public Action lastContainerOwner;

	/**
	 * Kept between passes so that applyMeasureResult only swaps its measureResult instead of
	 * allocating a new request.
	 */
	public ObservationRequest pendingRequest;

	public ObjectMap pendingScopes;

	public boolean measurePending;

	/**
	 * Per-key caches that the container branch of applyMeasureResult checks for dirty geometry.
	 */
	public ObjectMap lookaheadObservations;

	public boolean hasPendingChanges;

	/**
	 * While set, applyMeasureResult returns without doing anything.
	 */
	public boolean isReleased;

	public final ObserverWrapper observerWrapper = new ObserverWrapper(this, (byte) 0);

	/**
	 * If the delegate's parent wraps a different node, or there is no parent, the node's own owner
	 * tracker is invalidated. If parent and child share the node, the tracker of the owner's
	 * parent data is invalidated instead, and nothing happens when that data or its tracker is
	 * null.
	 */
	public static void invalidateDelegate(DelegateHolder t) {
		DelegateHolder holder = t.parent;
		ViewState node = t.node;
		if (!Objects2.equal(holder != null ? holder.node : null, node)) {
			node.measureState.owner.tracker.invalidate();
			return;
		}
		ParentData parentData = node.measureState.owner.getParentData();
		if (parentData != null) {
			LayoutStateTracker layoutStateTracker = ((ParentDataHolder) parentData).tracker;
			if (layoutStateTracker != null) {
				layoutStateTracker.invalidate();
			}
		}
	}

	public abstract LayoutNodeBase getLookaheadChild();

	public abstract PlacementCoordinates getCoordinates();

	public abstract boolean hasValidMeasure();

	@Override
	public boolean isEnabled() {
		return getLayoutNode().isAttached();
	}

	public abstract ViewState getLayoutNode();

	public abstract MeasureOutput getLayoutInfo();

	public abstract LayoutNodeBase getLookaheadParent();

	public abstract long getLastMeasuredSize();

	/**
	 * Later calls return the same instance, so state written to it persists between results.
	 */
	public final AnimatedFloatSetter getMeasureCache() {
		AnimatedFloatSetter cache = measureCache;
		if (cache == null) {
			cache = new AnimatedFloatSetter(this);
			measureCache = cache;
		}
		return cache;
	}

	/**
	 * Marks every node in the set that has not been collected: remeasure when isVisible() is true,
	 * relayout otherwise. The set itself is not changed.
	 */
	public final void dispatchOwnerChanges(ItemSet itemSet) {
		Object[] keys = itemSet.keys;
		long[] control = itemSet.control;
		// last is the index of the final control group; a control array shorter than 2 has no
		// groups, so nothing is scanned.
		int last = control.length - 2;
		if (last >= 0) {
			int group = 0;
			// walk the occupied slots of the set's control words
			while (true) {
				long word = control[group];
				// Skips the group when all 8 control bytes have the high bit set and the low bit
				// clear (the empty or deleted markers), so only groups with an occupied slot are
				// walked.
				if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
					// Gives 8 for every group before the last and 7 for the last one, because
					// ~(group - last) >>> 31 is 1 only when group equals last.
					int count = 8 - (~(group - last) >>> 31);
					for (int slot = 0; slot < count; slot++) {
						// A control byte below 128 marks an occupied slot, whose index is group *
						// 8 + slot; for example group 2, slot 5 is index 21.
						if ((0xffL & word) < 128L) {
							ViewState layoutNode = (ViewState) ((WeakRef) keys[(group << 3) + slot]).get();
							if (layoutNode != null) {
								if (isVisible()) {
									layoutNode.markRemeasure(false);
								} else {
									layoutNode.markRelayout(false);
								}
							}
						}
						word >>= 8;
					}
					// Only the last group is short, so the walk ends here.
					if (count != 8) {
						return;
					}
				}
				if (group == last) {
					return;
				}
				group++;
			}
		}
	}

	public abstract void onReset();

	/**
	 * Resets the buffer in place (items null, weights NaN, flags 0, size 0) without shrinking its
	 * arrays. It then notifies every observer of every key before emptying observedScopes, so no
	 * dependent is dropped without a remeasure or relayout mark.
	 */
	public final void clearObservations() {
		SortedWeightedList batchingNotifier = observationBuffer;
		if (batchingNotifier != null) {
			int size = batchingNotifier.size;
			ObservedKey[] items = batchingNotifier.items;
			for (int i = 0; i < size; i++) {
				items[i] = null;
			}
			float[] weights = batchingNotifier.weights;
			for (int i = 0; i < size; i++) {
				weights[i] = Float.NaN;
			}
			byte[] flags = batchingNotifier.flags;
			for (int i = 0; i < size; i++) {
				flags[i] = 0;
			}
			batchingNotifier.size = 0;
		}
		ObjectMap objectMap = observedScopes;
		if (objectMap == null) {
			return;
		}
		Object[] values = objectMap.values;
		long[] control = objectMap.control;
		int last = control.length - 2;
		if (last >= 0) {
			int group = 0;
			while (true) {
				long word = control[group];
				if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
					int count = 8 - (~(group - last) >>> 31);
					for (int slot = 0; slot < count; slot++) {
						if ((0xffL & word) < 128L) {
							dispatchOwnerChanges((ItemSet) values[(group << 3) + slot]);
						}
						word >>= 8;
					}
					if (count != 8) {
						break;
					}
				}
				if (group == last) {
					break;
				}
				group++;
			}
		}
		objectMap.clear();
	}

	@Override
	public final MeasureOutput createWithOptions(int i, int i2, Map map, Action callback, Action placementCallback) {
		// -16777216 is 0xFF000000, so any bit above the low 24 fails, including the sign bit:
		// 16777216 and -1 both fail, while 16777215 and 0 pass.
		if ((i & -16777216) != 0 || (i2 & -16777216) != 0) {
			ComposableLambda.fail("Size(" + i + " x " + i2 + ") is out of range. Each dimension must be between 0 and 16777215.");
		}
		return new LayoutResult(i, i2, map, callback, placementCallback, this);
	}

	@Override
	public final void onVisibilityChanged(boolean visible) {
		// If the lookahead parent shares this layout node, the flag is stored directly. Otherwise
		// it is stored only while the parent node is laying out or lookahead laying out. With no
		// lookahead parent and a non-null layout node, the state check sees null and the change is
		// ignored.
		LayoutNodeBase parent = getLookaheadParent();
		ViewState parentNode;
		if (parent != null) {
			parentNode = parent.getLayoutNode();
		} else {
			parentNode = null;
		}
		if (Objects2.equal(parentNode, getLayoutNode())) {
			this.measurePending = visible;
			return;
		}
		if ((parentNode != null ? parentNode.measureState.layoutState : null) != LayoutState.LayingOut
				&& (parentNode != null ? parentNode.measureState.layoutState : null) != LayoutState.LookaheadLayingOut) {
			return;
		}
		this.measurePending = visible;
	}

	/**
	 * Prunes the whole map before registering. It first drops WeakRefs whose node was collected or
	 * detached, then removes keys whose set became empty, and finally adds a new WeakRef to node
	 * under model, creating the set the first time that key is seen.
	 */
	public final void addObserver(ViewState node, ObservedKey model) {
		ObjectMap scopes = observedScopes;
		if (scopes != null) {
			Object[] values = scopes.values;
			long[] control = scopes.control;
			int last = control.length - 2;
			if (last >= 0) {
				int group = 0;
				while (true) {
					// word is a local copy of the control word, so a removeAt during the loop does
					// not change which slots this pass visits.
					long word = control[group];
					if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
						int count = 8 - (~(group - last) >>> 31);
						for (int slot = 0; slot < count; slot++) {
							if ((word & 0xffL) < 128L) {
								ItemSet itemSet = (ItemSet) values[(group << 3) + slot];
								Object[] setKeys = itemSet.keys;
								long[] setControl = itemSet.control;
								int setLast = setControl.length - 2;
								if (setLast >= 0) {
									int setGroup = 0;
									while (true) {
										long setWord = setControl[setGroup];
										if ((~setWord << 7 & setWord & 0x8080808080808080L) != 0x8080808080808080L) {
											int setCount = 8 - (~(setGroup - setLast) >>> 31);
											for (int setSlot = 0; setSlot < setCount; setSlot++) {
												if ((setWord & 0xffL) < 128L) {
													int index = (setGroup << 3) + setSlot;
													ViewState layoutNode = (ViewState) ((WeakRef) setKeys[index]).get();
													// drop observers that were collected or detached
													if (layoutNode == null || !layoutNode.isAttached()) {
														itemSet.removeAt(index);
													}
												}
												setWord >>= 8;
											}
											if (setCount != 8) {
												break;
											}
										}
										if (setGroup == setLast) {
											break;
										}
										setGroup++;
									}
								}
							}
							word >>= 8;
						}
						if (count != 8) {
							break;
						}
					}
					if (group == last) {
						break;
					}
					group++;
				}
			}
		}
		// Second pass over the same map: removes each key whose set the first pass left empty.
		ObjectMap prunedScopes = observedScopes;
		if (prunedScopes != null) {
			long[] control = prunedScopes.control;
			int last = control.length - 2;
			if (last >= 0) {
				int group = 0;
				while (true) {
					long word = control[group];
					if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
						int count = 8 - (~(group - last) >>> 31);
						for (int slot = 0; slot < count; slot++) {
							if ((word & 0xffL) < 128L) {
								int index = (group << 3) + slot;
								Object key = prunedScopes.keys[index];
								ItemSet itemSet = (ItemSet) prunedScopes.values[index];
								ObservedKey observedKey = (ObservedKey) key;
								if (itemSet.isEmpty()) {
									prunedScopes.removeAt(index);
								}
							}
							word >>= 8;
						}
						if (count != 8) {
							break;
						}
					}
					if (group == last) {
						break;
					}
					group++;
				}
			}
		}
		// The map is created here on the first call, which is why both pruning passes are skipped
		// that time.
		ObjectMap map = observedScopes;
		if (map == null) {
			map = new ObjectMap();
			observedScopes = map;
		}
		Object entry = map.get(model);
		if (entry == null) {
			entry = new ItemSet();
			map.put(model, entry);
		}
		((ItemSet) entry).add(new WeakRef(node));
	}

	public abstract int getIntrinsicSize(IntrinsicReceiver intrinsicReceiver);

	/**
	 * Runs the request under the owner's snapshot observer; this step is skipped when there is no
	 * owner or observer. Buffer flags then sort keys: flag 3 adds the key to pending, and any
	 * other non-zero flag adds that key's observers to collected. Pending keys are resolved
	 * through the lookahead ancestors, collected nodes are marked directly, and both sets are
	 * cleared at the end.
	 */
	public final void runObservation(ObservationRequest observationRequest, long offset, long size) {
		ObjectMap scopes = observedScopes;
		SortedWeightedList buffer = observationBuffer;
		if (buffer == null) {
			buffer = new SortedWeightedList();
			observationBuffer = buffer;
		}
		TypedSource owner$ui_release = getLayoutNode().source;
		if (owner$ui_release != null) {
			SnapshotObserver snapshotObserver = ((AndroidViewSource) owner$ui_release).getSnapshotObserver();
			if (snapshotObserver != null) {
				ObservationBlock block = new ObservationBlock(this, offset, size, observationRequest);
				snapshotObserver.observer.observe(observationRequest, MeasureObserverKey, block);
			}
		}
		// Read once, so every collected node gets the same choice between remeasure and relayout.
		boolean isVisible = isVisible();
		ItemSet collected = buffer.collected;
		ItemSet pending = buffer.pending;
		int count = buffer.size;
		for (int i = 0; i < count; i++) {
			byte flag = buffer.flags[i];
			if (flag == 3) {
				pending.add(buffer.items[i]);
			} else if (flag != 0 && scopes != null) {
				ItemSet itemSet = (ItemSet) scopes.find(buffer.items[i]);
				if (itemSet != null) {
					collected.addAll(itemSet);
				}
			}
		}
		// compact the buffer, dropping entries already flagged 2, then flag the rest 2
		int total = buffer.size;
		// Example: flags [2,1,2,3] with items [a,b,c,d] leave items [b,d], slots 2 and 3 set to
		// null, size 2, and all four flags set to 2. Flags need not move with their items because
		// every scanned entry is set to 2 anyway.
		int removed = 0;
		for (int i = 0; i < total; i++) {
			byte[] flags = buffer.flags;
			if (flags[i] == 2) {
				removed++;
			} else if (removed > 0) {
				ObservedKey[] items = buffer.items;
				items[i - removed] = items[i];
			}
			flags[i] = 2;
		}
		int end = buffer.size;
		for (int i = end - removed; i < end; i++) {
			buffer.items[i] = null;
		}
		buffer.size -= removed;
		LayoutNodeBase parent = getLookaheadParent();
		Object[] pendingKeys = pending.keys;
		long[] pendingControl = pending.control;
		int last = pendingControl.length - 2;
		if (last >= 0) {
			int group = 0;
			while (true) {
				long word = pendingControl[group];
				if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
					int groupCount = 8 - (~(group - last) >>> 31);
					for (int slot = 0; slot < groupCount; slot++) {
						if ((word & 0xffL) < 128L) {
							ObservedKey model = (ObservedKey) pendingKeys[(group << 3) + slot];
							LayoutNodeBase target;
							// The search starts at the lookahead parent, or at this node when it
							// has none.
							if (parent == null) {
								target = this;
							} else {
								target = parent;
							}
							LayoutNodeBase holder = target;
							// find the closest ancestor that still observes this key
							while (true) {
								SortedWeightedList holderBuffer = holder.observationBuffer;
								if (holderBuffer != null && ArrayHelpers.contains(holderBuffer.items, model)) {
									break;
								}
								LayoutNodeBase lookaheadParent = holder.getLookaheadParent();
								if (lookaheadParent == null) {
									break;
								}
								holder = lookaheadParent;
							}
							// If no ancestor's buffer holds the key, holder ends as the topmost
							// lookahead ancestor. Observers come from holder but are dispatched
							// through target, so target's isVisible() decides between remeasure
							// and relayout.
							ObjectMap holderScopes = holder.observedScopes;
							ItemSet itemSet;
							if (holderScopes != null) {
								itemSet = (ItemSet) holderScopes.find(model);
							} else {
								itemSet = null;
							}
							if (itemSet != null) {
								target.dispatchOwnerChanges(itemSet);
							}
						}
						word >>= 8;
					}
					if (groupCount != 8) {
						break;
					}
				}
				if (group == last) {
					break;
				}
				group++;
			}
		}
		// Both sets belong to the buffer and are reused on the next pass, so they are cleared
		// rather than replaced.
		pending.clear();
		Object[] collectedKeys = collected.keys;
		long[] collectedControl = collected.control;
		int collectedLast = collectedControl.length - 2;
		if (collectedLast >= 0) {
			int group = 0;
			while (true) {
				long word = collectedControl[group];
				if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
					int groupCount = 8 - (~(group - collectedLast) >>> 31);
					for (int slot = 0; slot < groupCount; slot++) {
						if ((word & 0xffL) < 128L) {
							ViewState layoutNode = (ViewState) ((WeakRef) collectedKeys[(group << 3) + slot]).get();
							if (layoutNode != null) {
								if (isVisible) {
									layoutNode.markRemeasure(false);
								} else {
									layoutNode.markRelayout(false);
								}
							}
						}
						word >>= 8;
					}
					if (groupCount != 8) {
						break;
					}
				}
				if (group == collectedLast) {
					break;
				}
				group++;
			}
		}
		collected.clear();
	}

	@Override
	public boolean isVisible() {
		// The base class reports not visible, so dispatches mark relayout unless a subclass
		// overrides this.
		return false;
	}

	/**
	 * With a container, a new container or container owner clears all observations and returns.
	 * Otherwise, lookahead observers are notified only when some cache is dirty and the rounded
	 * offset or size has moved. Without a container, a null owner resets all tracking, while a new
	 * owner, or a dirty cache with moved geometry, runs runObservation.
	 */
	public final void applyMeasureResult(MeasureOutput result) {
		if (isReleased) {
			return;
		}
		Action owner = result.getOwner();
		ActionContainer container = result.getContainer();
		Action containerOwner = result.getContainerOwner();
		long size = 0L;
		if (container != null) {
			if (container != this.lastContainer || containerOwner != lastContainerOwner) {
				this.lastContainer = container;
				lastContainerOwner = containerOwner;
				clearObservations();
				return;
			}
			ObjectMap observations = this.lookaheadObservations;
			AnimatedFloatSetter dirtyCache = null;
			if (observations != null) {
				Object[] values = observations.values;
				long[] control = observations.control;
				int last = control.length - 2;
				if (last >= 0) {
					int group = 0;
					while (true) {
						long word = control[group];
						if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
							int count = 8 - (~(group - last) >>> 31);
							for (int slot = 0; slot < count; slot++) {
								if ((word & 0xffL) < 128L) {
									AnimatedFloatSetter cache = (AnimatedFloatSetter) values[(group << 3) + slot];
									if (cache.dirty) {
										// When several caches are dirty, the last one found in
										// scan order is compared with the current geometry.
										dirtyCache = cache;
									}
								}
								word >>= 8;
							}
							if (count != 8) {
								break;
							}
						}
						if (group == last) {
							break;
						}
						group++;
					}
				}
			}
			if (dirtyCache != null) {
				PlacementCoordinates coordinates = getCoordinates();
				long offset = OffsetMath.round(coordinates.transformOffset(0L));
				long currentSize = coordinates.getSize();
				if (!OffsetCompare.equals(offset, dirtyCache.packedA) || !SizeCompare.equals(currentSize, dirtyCache.packedB)) {
					ObjectMap map = this.lookaheadObservations;
					if (map != null) {
						Object[] keys = map.keys;
						Object[] values = map.values;
						long[] control = map.control;
						int last = control.length - 2;
						if (last >= 0) {
							int group = 0;
							while (true) {
								long word = control[group];
								if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
									int count = 8 - (~(group - last) >>> 31);
									for (int slot = 0; slot < count; slot++) {
										if ((word & 0xffL) < 128L) {
											int index = (group << 3) + slot;
											Object key = keys[index];
											AnimatedFloatSetter cache = (AnimatedFloatSetter) values[index];
											ObservedKey model = (ObservedKey) key;
											// Every entry gets the current geometry and a cleared
											// dirty flag, including entries that were not dirty.
											// Only dirty entries whose stored size or offset
											// differed notify: they leave the buffer, and their
											// observer set is dispatched and then emptied.
											boolean changed = cache.dirty
													&& (!SizeCompare.equals(cache.packedB, currentSize) || !OffsetCompare.equals(cache.packedA, offset));
											cache.packedB = currentSize;
											cache.packedA = offset;
											cache.dirty = false;
											if (changed) {
												SortedWeightedList buffer = observationBuffer;
												if (buffer != null) {
													buffer.remove(model);
												}
												ObjectMap scopes = observedScopes;
												ItemSet itemSet;
												if (scopes != null) {
													itemSet = (ItemSet) scopes.get(model);
												} else {
													itemSet = null;
												}
												if (itemSet != null) {
													dispatchOwnerChanges(itemSet);
													itemSet.clear();
												}
											}
										}
										word >>= 8;
									}
									if (count != 8) {
										return;
									}
								}
								if (group == last) {
									return;
								}
								group++;
							}
						}
					}
				}
			}
		} else {
			// When the owner changed, this constant is passed to runObservation as the offset,
			// together with size 0. Geometry is read only when the owner is unchanged.
			long offset = 9223372034707292159L;
			if (owner == null) {
				clearObservations();
				this.lastOwner = null;
				this.lastContainer = null;
				lastContainerOwner = null;
				// Resets an existing cache without creating one, unlike getMeasureCache().
				AnimatedFloatSetter cache = this.measureCache;
				if (cache != null) {
					cache.dirty = false;
				}
				if (cache != null) {
					cache.packedA = 9223372034707292159L;
				}
			} else {
				this.lastContainer = null;
				lastContainerOwner = null;
				// A new owner always runs a pass. The same owner runs one only when the cache is
				// dirty and the rounded offset or size differs from packedA or packedB.
				boolean changed = this.lastOwner != owner;
				if (!changed && getMeasureCache().dirty) {
					PlacementCoordinates coordinates = getCoordinates();
					offset = OffsetMath.round(coordinates.transformOffset(0L));
					size = coordinates.getSize();
					changed = !OffsetCompare.equals(offset, getMeasureCache().packedA) || !SizeCompare.equals(size, getMeasureCache().packedB);
				}
				if (changed) {
					ObservationRequest request = this.pendingRequest;
					if (request != null) {
						request.measureResult = result;
					} else {
						request = new ObservationRequest(result, this, null);
						this.pendingRequest = request;
					}
					runObservation(request, offset, size);
					// Set only when a pass ran, so an unchanged owner keeps the earlier value.
					this.lastOwner = result.getOwner();
				}
			}
		}
	}

	/**
	 * Integer.MIN_VALUE means "no value": it is returned when the measure is invalid or when
	 * getIntrinsicSize returns it. Otherwise the low 32 bits of position are added; for example a
	 * size of 10 with a low position word of 5 gives 15.
	 */
	public final int getIntrinsicOffset(IntrinsicReceiver receiver) {
		if (hasValidMeasure()) {
			int intrinsicSize = getIntrinsicSize(receiver);
			if (intrinsicSize != Integer.MIN_VALUE) {
				return intrinsicSize + (int) (position & 0xffffffffL);
			}
		}
		return Integer.MIN_VALUE;
	}

}
