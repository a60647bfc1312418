package androidx.room.rxjava3;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

/**
 * Stand-in for room-rxjava3's RxRoom, which Maven Central does not serve: only createSingle, the one
 * member the DAOs call. A query that returns null ends in an error, as Room's does.
 */
public final class RxRoom {

  private RxRoom() {
  }

  public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
    return Single.create(emitter -> {
      T result = callable.call();
      if (result == null) {
        emitter.tryOnError(new NullPointerException("Query returned an empty result"));
      } else {
        emitter.onSuccess(result);
      }
    });
  }
}
