package app.presence;

import android.text.TextUtils;

import androidx.mediarouter.media.h0_2;

import co.weldania.xmpp.XMPPManager;

import di.q_2;
import di.r_2;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.config.AppInfo;

import qi.d_2;

import runtime.internal.j_2;

import y9.g_2;

/**
 * As a source it gathers up to 100 contact JIDs; as a file callback it reads a tensor file and
 * registers a rule per slave.
 */
public final class FileSlavesLoader implements r_2, g_2.a_2 {
    public final List slaves;

    public FileSlavesLoader(List list) {
        this.slaves = list;
    }

    @Override // y9.g_2.a_2
    public final void b(File file) {
        List<z9.d_2.b_2> list = this.slaves;
        j_2.f(list, "$slaves");
        j_2.f(file, "file");
        z9.b_2 ruleTable = null;
        HashMap nameMapping = z9.b_2.m;
        HashMap<String, z9.a_2> tensors;
        // File layout: little-endian header length, JSON header of tensor shapes, then the float data
        try {
            InputStream fis = new FileInputStream(file);
            // available() is taken as the file size and the whole file is read into memory.
            int size = fis.available();
            DataInputStream dis = new DataInputStream(fis);
            byte[] bytes = new byte[size];
            dis.readFully(bytes);
            dis.close();
            // At least 4 bytes are needed for the header length.
            if (size >= 4) {
                ByteBuffer headerBuffer = ByteBuffer.wrap(bytes, 0, 4);
                headerBuffer.order(ByteOrder.LITTLE_ENDIAN);
                int headerLength = headerBuffer.getInt();
                int offset = headerLength + 4;
                // The header must fit in the file: a header length of 20 puts the first tensor at
                // offset 24.
                if (size >= offset) {
                    JSONObject jsonObject = new JSONObject(new String(bytes, 4, headerLength, yj.a_2.a));
                    String[] keys = new String[jsonObject.names().length()];
                    int i = keys.length;
                    // Keys are sorted, so tensor data in the file must appear in sorted key order.
                    for (int i2 = i - 1; i2 >= 0; i2 = i2 - 1) {
                        keys[i2] = jsonObject.names().getString(i2);
                    }
                    if (keys.length > 1) {
                        Arrays.sort(keys);
                    }
                    HashMap<String, z9.a_2> result = new HashMap<>();
                    for (String key : keys) {
                        if (key != null) {
                            JSONArray dimsArray = jsonObject.getJSONArray(key);
                            int[] dims = new int[dimsArray.length()];
                            int elemCount = 1;
                            int j = dims.length - 1;
                            for (int k = 0; k <= j; k++) {
                                dims[k] = dimsArray.getInt(k);
                                // Element count is the product of the dimensions: [2, 3] gives 6
                                // floats, i.e. 24 bytes.
                                elemCount = dims[k] * elemCount;
                            }
                            int dataSize = elemCount * 4;
                            int newOffset = offset + dataSize;
                            // One tensor running past the end of the file discards the whole
                            // result.
                            if (newOffset > size) {
                                result = null;
                                break;
                            }
                            ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, dataSize);
                            dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                            z9.a_2 tensor = new z9.a_2(dims);
                            dataBuffer.asFloatBuffer().get(tensor.c, 0, elemCount);
                            result.put(key, tensor);
                            // Tensors are packed back to back, so each one starts where the
                            // previous ended.
                            offset = newOffset;
                        }
                    }
                    tensors = result;
                } else {
                    tensors = null;
                }
            } else {
                tensors = null;
            }
        } catch (Exception e) {
            tensors = null;
        }
        if (tensors != null) {
            // Keys found in z9.b_2.m are renamed to their mapped value; a mapping to null discards
            // all tensors.
            HashMap nameMap = z9.b_2.m;
            HashMap remapped = new HashMap();
            Iterator iterator = tensors.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                if (nameMap.containsKey(entry.getKey())) {
                    key = (String) nameMap.get(entry.getKey());
                    if (key == null) {
                        remapped = null;
                        break;
                    }
                }
                remapped.put(key, entry.getValue());
            }
            tensors = remapped;
        } else {
            tensors = null;
        }
        if (tensors != null) {
            try {
                // If the table cannot be built, no rules are registered.
                ruleTable = new z9.b_2(tensors);
            } catch (Exception e2) {
                ruleTable = null;
            }
        }
        if (ruleTable != null) {
            for (z9.d_2.b_2 rule : list) {
                // The rule key has the form "<a>_<d>_rule" from the rule's fields.
                StringBuilder builder = new StringBuilder();
                builder.append(rule.a);
                builder.append('_');
                builder.append(rule.d);
                builder.append("_rule");
                String key = builder.toString();
                h0_2 callback = new h0_2(6, rule, ruleTable);
                z9.d_2.b_2.a_2.b(rule.c, key, callback);
            }
        }
    }

    @Override // di.r_2
    public final void subscribe(q_2 emitter) {
        // At most 100 JIDs are taken; empty ones, the pay-help service name and the current user's
        // JID are skipped.
        ArrayList ids = new ArrayList();
        Iterator it = this.slaves.iterator();
        while (it.hasNext()) {
            if (ids.size() >= 100) {
                break;
            }
            OnlineContact contact = (OnlineContact) it.next();
            String jid = contact.getJid();
            if (!TextUtils.isEmpty(jid) && !TextUtils.equals(jid, XMPPManager.shared().getPayHelpServiceName()) && !TextUtils.equals(jid, AppInfo.instance.getUserJid())) {
                ids.add(jid);
            }
        }
        // Only a non-empty JID list is handed to the emitter.
        if (!ids.isEmpty()) {
            ((d_2.a_2) emitter).d(ids);
            ((d_2.a_2) emitter).a();
            return;
        }
        ((d_2.a_2) emitter).a();
    }
}
