/*
 * Keeps one process-wide ImageLoader in an AtomicReference and hands it out through getInstance.
 * The reference may hold a finished ImageLoader, a SingletonImageLoader.Factory, or nothing. The
 * first caller that finds no loader builds one and installs it with compareAndSet, and later
 * callers get the stored loader on the fast path.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;

public abstract class TimingHolder
{
  public static final AtomicReference instance = new AtomicReference<>(null);

  public static final ImageLoader getInstance(Context context) {
    AtomicReference reference = instance;
    Object current = reference.get();
    ImageLoader executor;

    // Fast path: a stored ImageLoader is returned with no locking and no new object.
    if (current instanceof ImageLoader)
    {
      executor = (ImageLoader) current;
    }
    else
    {
      executor = null;
    }

    if (executor == null)
    {
      // Created at most once; the stored value may be a factory or an already installed executor.
      ImageLoader created = null;

      // The factory is chosen in this order: a factory already stored, then the application
      // context if it is a SingletonImageLoader.Factory, then a default ImageLoader.
      for (; ; )
      {
        Object stored = reference.get();
        ImageLoader result;

        if (stored instanceof ImageLoader)
        {
          result = (ImageLoader) stored;
        }
        else
        {
          if (created == null)
          {
            // Loaders are always built from the application context, never from the context passed
            // in.
            Context applicationContext = context.getApplicationContext();
            SingletonImageLoader.Factory factory;

            if (stored instanceof SingletonImageLoader.Factory) {
              factory = (SingletonImageLoader.Factory) stored;
            } else {
              factory = null;
            }

            if (factory != null) {
              created = factory.newImageLoader(applicationContext);
            } else {
              SingletonImageLoader.Factory contextFactory;

              if (applicationContext instanceof SingletonImageLoader.Factory) {
                contextFactory = (SingletonImageLoader.Factory) applicationContext;
              } else {
                contextFactory = null;
              }

              if (contextFactory != null) {
                created = contextFactory.newImageLoader(applicationContext);
              } else {
                created = coil3.ImageLoadersKt.ImageLoader(applicationContext);
              }
            }
          }
          result = created;
        }

        do {
          // When another thread has already stored a loader, result equals stored, so
          // compareAndSet(stored, stored) succeeds; that loader is returned and this thread's
          // created one is dropped. If the swap fails while the reference still equals stored, it
          // is retried; once the reference changes, the outer loop reads it again.
          if (reference.compareAndSet(stored, result)) {
            return result;
          }
        } while (reference.get() == stored);
      }
    }

    return executor;
  }
}
