package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public abstract class TimingHolder
{
  public static final AtomicReference instance = new AtomicReference<>(null);

  /**
   * Returns the process-wide executor. The first caller installs it in place of whatever factory
   * or null was stored.
   */
  public static final RequestExecutor getInstance(Context context) {
    AtomicReference reference = instance;
    Object current = reference.get();
    RequestExecutor executor;

    if (current instanceof RequestExecutor)
    {
      executor = (RequestExecutor) current;
    }
    else
    {
      executor = null;
    }

    if (executor == null)
    {
      // Created at most once; the stored value may be a factory or an already installed executor.
      RequestExecutor created = null;

      // The factory is chosen in this order: a factory already stored, then the application
      // context if it is an ExecutorFactory, then DefaultExecutorProvider.
      for (; ; )
      {
        Object stored = reference.get();
        RequestExecutor result;

        if (stored instanceof RequestExecutor)
        {
          result = (RequestExecutor) stored;
        }
        else
        {
          if (created == null)
          {
            Context applicationContext = context.getApplicationContext();
            ExecutorFactory factory;

            if (stored instanceof ExecutorFactory) {
              factory = (ExecutorFactory) stored;
            } else {
              factory = null;
            }

            if (factory != null) {
              created = factory.create(applicationContext);
            } else {
              ExecutorFactory contextFactory;

              if (applicationContext instanceof ExecutorFactory) {
                contextFactory = (ExecutorFactory) applicationContext;
              } else {
                contextFactory = null;
              }

              if (contextFactory != null) {
                created = contextFactory.create(applicationContext);
              } else {
                created = DefaultExecutorProvider.INSTANCE.create(applicationContext);
              }
            }
          }
          result = created;
        }

        // The write retries only while the slot still holds the value read. If another thread
        // changes it, the loop rereads, and an executor installed by that thread wins over this
        // one.
        do {
          if (reference.compareAndSet(stored, result)) {
            return result;
          }
        } while (reference.get() == stored);
      }
    }

    return executor;
  }
}
