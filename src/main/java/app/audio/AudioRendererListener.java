/*
 * Declares audio renderer callbacks and a nested dispatcher that forwards each event to a listener
 * on a given Handler's thread. Each dispatcher method captures its arguments and posts a
 * RunnableTask whose runTask calls the listener. Callbacks therefore run later, in posting order
 * on the handler's looper, not on the caller's thread. With a null listener every dispatcher
 * method does nothing.
 */
package app.audio;

import android.os.Handler;

import com.vivo.google.android.exoplayer3.Format;

import app.stats.Counters;
import app.util.HandlerUtil;
import app.util.RunnableTask;

public interface AudioRendererListener {
    void onAudioSessionId(int audioSessionId);

    void onInputFormatChanged(Format format);

    void onDecoderInitialized(String decoderNamePrefix,
                              long blockedBufferStartTime, long blockedBufferEndTime);

    void onAudioDisabled(Counters counters);

    void onAudioUnderrun(int underrunCount, long curTime, long lastUnderrunTime);

    void onAudioEnabled(Counters counters);

    final class EventDispatcher {

        public final AudioRendererListener listener;
        public final Handler handler;

        public EventDispatcher(Handler handler,
                               AudioRendererListener listener) {
            // The handler is passed through HandlerUtil.checkNotNull only when a listener exists.
            // With no listener the handler is stored as null, which is why every method tests
            // listener before touching handler.
            this.handler = listener != null ? HandlerUtil.checkNotNull(handler) : null;
            this.listener = listener;
        }

        /**
         * The dispatcher argument must be non-null; it is dereferenced directly.
         */
        public static AudioRendererListener getListener(EventDispatcher dispatcher) {
            return dispatcher.listener;
        }

        public void audioSessionId(final int audioSessionId) {
            if (listener != null) {
                // The final parameters are captured by the task, so the listener sees the values
                // passed when the event was raised.
                handler.post(new RunnableTask() {
                    @Override
                    public void runTask() {
                        listener.onAudioSessionId(audioSessionId);
                    }
                });
            }
        }

        public void inputFormatChanged(final Format format) {
            if (listener != null) {
                handler.post(new RunnableTask() {
                    @Override
                    public void runTask() {
                        listener.onInputFormatChanged(format);
                    }
                });
            }
        }

        /**
         * The three values are forwarded in order as decoderNamePrefix, blockedBufferStartTime and
         * blockedBufferEndTime.
         */
        public void decoderInitialized(final String decoderInitCount,
                                        final long initializedTimestampMs,
                                        final long initializationDurationMs) {
            if (listener != null) {
                handler.post(new RunnableTask() {
                    @Override
                    public void runTask() {
                        listener.onDecoderInitialized(decoderInitCount,
                                initializedTimestampMs, initializationDurationMs);
                    }
                });
            }
        }

        public void disabled(final Counters counters) {
            if (listener != null) {
                // counters.ensureUpdated runs on the handler thread immediately before
                // onAudioDisabled, so the listener reads the counters after that call, not at
                // posting time.
                handler.post(new RunnableTask() {
                    @Override
                    public void runTask() {
                        counters.ensureUpdated();
                        listener.onAudioDisabled(counters);
                    }
                });
            }
        }

        /**
         * The values are forwarded positionally as underrunCount, curTime and lastUnderrunTime.
         */
        public void underrun(final int audioTrackBufferSize,
                              final long audioTrackBufferSizeMs, final long
                                     elapsedSinceLastFeedMs) {
            if (listener != null) {
                handler.post(new RunnableTask() {
                    @Override
                    public void runTask() {
                        listener.onAudioUnderrun(audioTrackBufferSize,
                                audioTrackBufferSizeMs, elapsedSinceLastFeedMs);
                    }
                });
            }
        }

        public void enabled(final Counters decoderCounters) {
            if (listener != null) {
                // Same order as disabled: ensureUpdated first, then onAudioEnabled, both on the
                // handler thread.
                handler.post(new RunnableTask() {
                    @Override
                    public void runTask() {
                        decoderCounters.ensureUpdated();
                        listener.onAudioEnabled(decoderCounters);
                    }
                });
            }
        }
    }
}
