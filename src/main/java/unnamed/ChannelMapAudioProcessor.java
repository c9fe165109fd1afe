/*
 * Rearranges or drops channels of interleaved 2-byte samples according to a channel map. A map set
 * in pendingChannelMap takes effect on the next e() call, which checks it against the input format
 * and sets active. d() then copies each frame's chosen samples into a reused direct buffer, which
 * g() hands out once. flush() drops pending output but keeps the configuration, while i() clears
 * it all.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzii;
import com.google.android.gms.internal.ads.zzij;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class ChannelMapAudioProcessor implements zzij {
    /**
     * Map waiting to take effect; each entry names the input channel that fills that output
     * position.
     */
    public int[] pendingChannelMap;
    public ByteBuffer buffer = zzij.a;
    public ByteBuffer outputBuffer = zzij.a;
    public int[] outputChannels;
    public int channelCount = -1;
    public int sampleRate = -1;
    public boolean active;
    public boolean inputEnded;

    @Override
    public final void flush() {
        this.outputBuffer = zzij.a;
        this.inputEnded = false;
    }

    @Override
    public final boolean e(int sampleRate, int channelCount, int encoding) throws zzii {
        // Computed before the copy, so e() reports a new map even when the format is unchanged.
        boolean changed = !Arrays.equals(this.pendingChannelMap, this.outputChannels);
        this.outputChannels = this.pendingChannelMap;
        if (this.outputChannels == null) {
            this.active = false;
            return changed;
        } else if (encoding != 2) {
            throw new zzii(sampleRate, channelCount, encoding);
        } else if (!changed && this.sampleRate == sampleRate && this.channelCount == channelCount) {
            return false;
        } else {
            this.sampleRate = sampleRate;
            this.channelCount = channelCount;
            // Processing is needed if the channel count changes or any entry moves a channel: with
            // 2 input channels, map {1,0} gives active true and {0,1} gives false.
            this.active = channelCount != this.outputChannels.length;
            int outputIndex = 0;
            while (outputIndex < this.outputChannels.length) {
                int channel = this.outputChannels[outputIndex];
                if (channel < channelCount) {
                    this.active |= channel != outputIndex;
                    outputIndex++;
                } else {
                    throw new zzii(sampleRate, channelCount, encoding);
                }
            }
            return true;
        }
    }

    @Override
    public final boolean b() {
        return this.inputEnded && this.outputBuffer == zzij.a;
    }

    @Override
    public final boolean f() {
        return this.active;
    }

    @Override
    public final int a() {
        return this.outputChannels == null ? this.channelCount : this.outputChannels.length;
    }

    @Override
    public final int c() {
        return 2;
    }

    @Override
    public final void h() {
        this.inputEnded = true;
    }

    @Override
    public final ByteBuffer g() {
        ByteBuffer byteBuffer = this.outputBuffer;
        this.outputBuffer = zzij.a;
        return byteBuffer;
    }

    @Override
    public final void d(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        // Output bytes are whole input frames times the output frame size: 8 input bytes with 2
        // channels make 2 frames, so map {0} needs 4 bytes.
        int i = ((limit - position) / (this.channelCount * 2)) * (this.outputChannels.length * 2);
        if (this.buffer.capacity() < i) {
            this.buffer = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.buffer).clear();
        }
        while (position < limit) {
            for (int channelIndex : this.outputChannels) {
                // These absolute reads leave the input position alone, so it is set to limit after
                // the loop to mark all input consumed.
                this.buffer.putShort(byteBuffer.getShort((channelIndex * 2) + position));
            }
            position += this.channelCount * 2;
        }
        ((Buffer) byteBuffer).position(limit);
        ((Buffer) this.buffer).flip();
        this.outputBuffer = this.buffer;
    }

    @Override
    public final void i() {
        flush();
        this.buffer = zzij.a;
        this.channelCount = -1;
        this.sampleRate = -1;
        this.outputChannels = null;
        this.active = false;
    }
}
