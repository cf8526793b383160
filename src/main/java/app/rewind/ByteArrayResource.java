/*
 * Wraps a byte array as a Glide Resource so bytes can pass through Glide's pipeline, reporting the
 * array length as its size.
 */
package app.rewind;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import app.util.ByteUtils;

public class ByteArrayResource implements Resource<byte[]> {
    private final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = ByteUtils.copy(bytes);
    }

    @Override
    public int getSize() {
        return this.bytes.length;
    }

    @NonNull
    @Override
    public byte[] get() {
        // Returns the held array itself, so changes by a caller are visible to every other holder
        // of this resource.
        return this.bytes;
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    /**
     * Nothing is pooled, so recycle has nothing to release.
     */
    @Override
    public void recycle() {
    }
}
