/*
 * Implements two three-argument suspend steps chosen by the variant byte. Variant 0 folds one
 * paging event into a page store, creating the store on a refresh or static list and reporting
 * merged error load states through a callback. Variant 1 picks the visible navigation sections for
 * a menu mode. invoke builds a fresh instance holding its first two arguments and runs
 * invokeSuspend on it at once, which reads them back from first and second.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import tv.own.owntv.core.nav.MainSection;
import tv.own.owntv.core.settings.SettingsRepository$NavMenuMode;

public final class PageFetchContinuation2 extends ArityContinuation implements Function3
{
	public Object first;
	public Object second;
	public final byte variant;
	public final Serializable owner;
	public final Object source;

	public PageFetchContinuation2(Serializable owner, Object source, Continuation continuation, byte variant)
	{
		super(3, continuation);
		this.variant = variant;
		this.owner = owner;
		this.source = source;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3)
	{
		byte variant = this.variant;
		Unit unit = Unit.INSTANCE;
		Object source = this.source;
		Serializable owner = this.owner;
		switch (variant)
		{
			case 0:
				PageStore store = (PageStore) p1;
				PageEvent event = (PageEvent) p2;
				Continuation storeContinuation = (Continuation) p3;
				// A new instance per call keeps this one's first and second fields untouched;
				// invokeSuspend has no suspension point, so its result comes back directly.
				PageFetchContinuation2 storeCopy = new PageFetchContinuation2((ValueHolder) owner, (Function1) source,
						storeContinuation, (byte) 0);
				storeCopy.first = store;
				storeCopy.second = event;
				return storeCopy.invokeSuspend(unit);
			default:
				Set visibleSet = (Set) p1;
				Set hiddenSet = (Set) p2;
				Continuation setContinuation = (Continuation) p3;
				PageFetchContinuation2 setCopy = new PageFetchContinuation2((SettingsRepository$NavMenuMode) owner,
						(ContentLoader) source, setContinuation, (byte) 1);
				setCopy.first = visibleSet;
				setCopy.second = hiddenSet;
				return setCopy.invokeSuspend(unit);
		}
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		byte variant = this.variant;
		Serializable owner = this.owner;
		Object value = null;
		switch (variant)
		{
			case 0:
				ValueHolder valueHolder = (ValueHolder) owner;
				ResultKt.throwOnFailure(result);
				PageStore pageStore = (PageStore) this.first;
				PageEvent pageResult = (PageEvent) this.second;
				if (pageResult instanceof LoadStateUpdate)
				{
					LoadStateUpdate update = (LoadStateUpdate) pageResult;
					LoadStates mediatorState = update.mediator;
					LoadStates sourceState = update.source;
					// Only error states are merged into the holder and sent to the callback; an
					// update without errors changes nothing and the current store is returned as
					// it was.
					if (sourceState.hasError || mediatorState != null && mediatorState.hasError)
					{
						CombinedLoadStates newState = (CombinedLoadStates) (valueHolder.value = ObjectUtils
								.combine((CombinedLoadStates) valueHolder.value, sourceState, mediatorState));
						((Function1) source).invoke(newState);
					}
				} else
				{
					if (pageResult instanceof StaticList)
					{
						Object companion = PageStore.Companion;
						List items = ((StaticList) pageResult).data;
						// A static list becomes a new store with no placeholders and one page at
						// offset 0 holding every item.
						List list = ComposeUtilsKt.singletonList(new TransformablePage(0, items));
						return new PageStore(0, 0, list);
					}
					if (pageResult instanceof PageInsert)
					{
						PageInsert insert = (PageInsert) pageResult;
						if (insert.loadType == LoadType.REFRESH)
						{
							// REFRESH is the only event allowed with no store; it builds one from
							// the insert's placeholder counts and pages.
							if (pageStore == null)
							{
								Object companion = PageStore.Companion;
								List pages = insert.pages;
								int placeholdersBefore = insert.placeholdersBefore;
								int placeholdersAfter = insert.placeholdersAfter;
								return new PageStore(placeholdersBefore, placeholdersAfter, pages);
							} else
							{
								Logger2.error(
										"PageStore should be null on REFRESH. This likely indicates an error in the library. Please file a bug in the Buganizer");
								// The break leaves the switch with value still null, so this case
								// returns null after logging.
								break;
							}
						}
					}
					// Any other event needs an existing store; without one it is logged and null
					// is returned the same way.
					if (pageStore == null)
					{
						Logger2.error(
								"PageStore should only be null on REFRESH. This likely indicates an error in the library. Please file a bug in the Buganizer");
						break;
					}
					// The event is applied in place and that same store instance is returned.
					pageStore.processEvent(pageResult);
				}
				value = pageStore;
				return value;
			default:
				Set dynamicSections = (Set) this.first;
				Set hiddenNames = (Set) this.second;
				ResultKt.throwOnFailure(result);
				SettingsRepository$NavMenuMode mode = (SettingsRepository$NavMenuMode) owner;
				// STATIC ignores the first set and works from the fixed browse set; DYNAMIC
				// returns the first set unchanged and ignores the hidden names.
				switch (mode)
				{
					case STATIC:
						MainSection.Companion.getClass();
						Set set = MainSection.allBrowse;
						Iterable iterable = (Iterable) hiddenNames;
						ArrayList list = new ArrayList();
						// A name matching no section makes valueOf throw, is recorded as a
						// failure, mapped to null and skipped.
						for (String name : (Iterable<String>) iterable)
						{
							Object parsed;
							try
							{
								parsed = MainSection.valueOf(name);
							} catch (Throwable e)
							{
								parsed = new Failure3(e);
							}
							if (parsed instanceof Failure3)
							{
								parsed = null;
							}
							MainSection section = (MainSection) parsed;
							if (section != null)
							{
								list.add(section);
							}
						}
						value = SetsKt.minus(set, (Iterable) ListUtils.toSet(list));
						break;
					case DYNAMIC:
						value = dynamicSections;
						break;
					default:
						Logger2.throwNoWhenBranch();
						break;
				}
				return value;
		}
		return value;
	}
}
