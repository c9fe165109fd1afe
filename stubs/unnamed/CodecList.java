// Stand-in declaration for the ExoPlayer copy inside play-services-ads (not served under these names): only the members the copies call.
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecList {
    boolean isHardwareAccelerated();

    MediaCodecInfo getCodecInfo(int index);

    int getCodecCount();

    boolean isAvcType(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
