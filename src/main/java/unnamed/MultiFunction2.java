/*
 * Kinds 0, 1, 4 and 5 have dedicated constructors that bind the receiver; kinds 2 and 3 come only
 * from the general constructor. invoke casts both arguments to the types its kind expects, so
 * other argument types fail with a ClassCastException. Kind 0 checks a PIN, 1 saves uploaded image
 * bytes, 2 pins or releases an item when activity changes, 3 launches a SyncSettingsAction
 * coroutine, 4 tunes by channel number, and any other kind runs the Room transaction helper.
 */
package unnamed;

import java.io.File;

/** Bound function reference; {@code kind} selects which target is invoked. */
public final class MultiFunction2 extends FunctionRef implements BinaryFunction {
    public final byte kind;

    public MultiFunction2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    public MultiFunction2(CompanionServerController companionServerController) {
        super(2, companionServerController, CompanionServerController.class, "onImageUploaded", "onImageUploaded([BLjava/lang/String;)V", 0);
        this.kind = 1;
    }

    public MultiFunction2(ChannelsViewModel channelsViewModel) {
        super(2, channelsViewModel, ChannelsViewModel.class, "tuneByNumber", "tuneByNumber(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.kind = 4;
    }

    public MultiFunction2(CacheTracker cacheTracker) {
        // The declared owner is CursorColumns rather than the receiver's class, and flags is 1,
        // matching the static helper called in the default branch.
        super(2, cacheTracker, CursorColumns.class, "compatTransactionCoroutineExecute",
                "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                1);
        this.kind = 5;
    }

    public MultiFunction2(ImportViewModel importViewModel) {
        super(2, importViewModel, ImportViewModel.class, "verifyPin",
                "verifyPin(Ltv/own/owntv/core/database/entity/ProfileEntity;Ljava/lang/String;)Z", 0);
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object created;
        boolean verified;
        switch (this.kind) {
            case 0:
                ProfileEntity profileEntity = (ProfileEntity) obj;
                String pin = (String) obj2;
                ((ImportViewModel) this.receiver).getClass();
                // Checks the plain PIN against the profile's stored pinHash and returns the result
                // boxed.
                verified = Passwords.verifyPassword(pin, profileEntity.pinHash);
                return Boolean.valueOf(verified);
            case 1:
                byte[] bytes = (byte[]) obj;
                String extension = (String) obj2;
                CompanionServerController companionServerController = (CompanionServerController) this.receiver;
                companionServerController.getClass();
                try {
                    // The temp file lands in the context's cache directory with random digits
                    // between the prefix and the dot-extension; for example, extension "jpg" gives
                    // a name starting owntv-remote-bg and ending ".jpg".
                    File tempFile = File.createTempFile("owntv-remote-bg", "." + extension, companionServerController.context.getCacheDir());
                    FileUtils.writeBytes(tempFile, bytes);
                    tempFile.getName();
                    created = tempFile;
                } catch (Throwable th) {
                    // Any failure while creating or writing the file becomes Failure3 and then
                    // null below, so nothing is posted and the call still returns normally.
                    created = new Failure3(th);
                }
                if (created instanceof Failure3) {
                    created = null;
                }
                File file = (File) created;
                if (file != null) {
                    companionServerController.pairingChannel.post(file);
                }
                return NoValue.INSTANCE;
            case 2:
                Result2 previous = (Result2) obj;
                Result2 current = (Result2) obj2;
                ObservableHost observableHost = (ObservableHost) this.receiver;
                // Does nothing while the host is detached, and acts only when isActive differs
                // between previous and current.
                if (observableHost.attached) {
                    boolean nowActive = current.isActive();
                    if (nowActive != previous.isActive()) {
                        if (nowActive) {
                            ValueHolder valueHolder = new ValueHolder();
                            // After observe returns, whatever the ActionTask left in valueHolder
                            // is pinned and stored; if it is still null, pinned becomes null.
                            EpgIndexDao.observe(observableHost, new ActionTask(valueHolder, observableHost, (byte) 25));
                            RefCountedItem refCountedItem = (RefCountedItem) valueHolder.value;
                            if (refCountedItem != null) {
                                refCountedItem.pin();
                            }
                            observableHost.pinned = refCountedItem;
                        } else {
                            // On deactivation the held item is released before the reference is
                            // cleared.
                            RefCountedItem pinnedItem = observableHost.pinned;
                            if (pinnedItem != null) {
                                pinnedItem.release();
                            }
                            observableHost.pinned = null;
                        }
                    }
                }
                return NoValue.INSTANCE;
            case 3:
                boolean flag = ((Boolean) obj).booleanValue();
                GuideWidthShares guideWidthShares = (GuideWidthShares) obj2;
                ScopeHolder2 scopeHolder2 = (ScopeHolder2) this.receiver;
                CoroutineLauncher.launch(ScopeProvider.scopeOf(scopeHolder2), null, null, new SyncSettingsAction((byte) 7, null, scopeHolder2, guideWidthShares, flag), 3);
                return NoValue.INSTANCE;
            case 4:
                int number = ((Number) obj).intValue();
                // obj2 is the continuation, and tuneByNumber's result is returned unchanged.
                return ((ChannelsViewModel) this.receiver).tuneByNumber(number, (Resumable) obj2);
            default:
                // Argument order differs from invoke: the continuation comes from obj2 and the
                // action from obj.
                return CursorColumns.compatTransactionCoroutineExecute((Resumable) obj2, (Action) obj, (CacheTracker) this.receiver);
        }
    }
}
