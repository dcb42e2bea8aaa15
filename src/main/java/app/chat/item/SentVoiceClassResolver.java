/*
 * Chooses the binder for an AudioMessage row from the voice package: SentVoice items get
 * TextMessageDelegate, and every other type gets VoiceMessageDelegate.
 */
package app.chat.item;

import app.adapter.ClassResolver;
import app.chat.MessageType;
import items.AudioMessage;
import app.chat.voice.TextMessageDelegate;
import app.chat.voice.VoiceMessageDelegate;

public final class SentVoiceClassResolver implements ClassResolver {
    @Override
    public final Class<?> resolveItemClass(Object object) {
        AudioMessage message = (AudioMessage) object;
        return message.type == MessageType.SentVoice ? TextMessageDelegate.class : VoiceMessageDelegate.class;
    }
}
