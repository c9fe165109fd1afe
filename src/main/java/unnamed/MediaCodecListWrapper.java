/*
 * Lists codecs through MediaCodecList's static index-based calls. It ignores its constructor
 * argument and reports no hardware acceleration. A MIME type counts as AVC only when it equals
 * "video/avc", whatever the capabilities say.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class MediaCodecListWrapper implements CodecList {
    @Override
    public final boolean isHardwareAccelerated() {
        return false;
    }

    public MediaCodecListWrapper(CodecListOwner owner) {
    }

    @Override
    public final MediaCodecInfo getCodecInfo(int i) {
        return MediaCodecList.getCodecInfoAt(i);
    }

    @Override
    public final int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public final boolean isAvcType(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return "video/avc".equals(str);
    }
}
