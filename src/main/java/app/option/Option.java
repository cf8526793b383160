package app.option;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import app.util.ByteUtils;
import com.bumptech.glide.load.Key;

/**
 * A keyed option holding an optional value and an {@link Updater} that writes the option into a
 * {@link MessageDigest}.
 *
 * <p>{@link #equals(Object)} and {@link #hashCode()} only compare and return the result for the
 * option's key.
 *
 * @param <T> The type of the value that must be stored by this option.
 */
public final class Option<T> {

  /**
   * Shared updater that ignores all its arguments, so one instance can serve every value type.
   */
  private static final Updater<Object> NO_OP_UPDATER = new Updater<Object>() {
    @Override
    public void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {}
  };

  private final String key;
  private final T value;
  private final Updater<T> updater;
  private volatile byte[] keyBytes;

  /**
   * Updates the hash code-relevant input.
   *
   * @param <T> The type of the value that must be stored by this option.
   */
  public interface Updater<T> {

    /**
     * Updates the hash code-relevant input for the option.
     *
     * @param keyBytes An array containing the bytes of the {@link String} key.
     * @param value     The value of the option.
     * @param messageDigest The digest to be updated with the option's relevant data.
     */
    void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
  }

  /** Returns an option with the given key and value and an updater that does nothing. */
  @NonNull
  public static <T> Option<T> withValue(@NonNull String key, @NonNull T value) {
    return new Option<>(key, value, Option.<T>emptyUpdater());
  }

  /**
   * The stored value stays null, so getValue returns null; update always uses the value passed by
   * the caller.
   */
  @NonNull
  public static <T> Option<T> withUpdater(@NonNull String key, @NonNull Updater<T> updater) {
    return new Option<>(key, null, updater);
  }

  @NonNull
  public static <T> Option<T> forKey(@NonNull String key) {
    return new Option<>(key, null, Option.<T>emptyUpdater());
  }

  @NonNull
  private static <T> Updater<T> emptyUpdater() {
    // This unchecked cast holds for any T because the no-op updater never reads its arguments.
    return (Updater<T>) NO_OP_UPDATER;
  }

  private Option(@NonNull String key, @Nullable T value, @NonNull Updater<T> updater) {
    this.key = ByteUtils.checkNotEmpty(key);
    this.value = value;
    this.updater = ByteUtils.checkNotNull(updater);
  }

  @NonNull
  private byte[] getKeyBytes() {
    // The encoded key is cached lazily. Two threads may both encode it, but String.getBytes gives
    // equal arrays, so either stored result is fine.
    if (keyBytes == null) {
      keyBytes = key.getBytes(Key.CHARSET);
    }
    return keyBytes;
  }

  @Nullable
  public T getValue() {
    return value;
  }

  /**
   * Writes the given value, not the stored one.
   */
  public void update(@NonNull T value, @NonNull MessageDigest messageDigest) {
    updater.update(getKeyBytes(), value, messageDigest);
  }

  @Override
  public boolean equals(Object other) {
    // Only the key is compared, so options with the same key but different values or updaters are
    // equal, which matches hashCode.
    if (other instanceof Option) {
      Option<?> otherOption = (Option<?>) other;
      return key.equals(otherOption.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + key + '\'' + '}';
  }

  @NonNull
  public static <T> Option<T> of(@NonNull String key, @Nullable T value, @NonNull Updater<T> updater) {
    return new Option<>(key, value, updater);
  }
}
