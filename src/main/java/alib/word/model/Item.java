/*
 * Represents one study entry read from JSON, whose key, display and content_data strings are
 * decoded with WordCipher during construction. The numeric item_type selects an ItemType.
 * getContent uses clazzMap to parse content_data with Gson into the matching ItemContent subclass
 * and caches the result. setContent can install content directly instead.
 */
package alib.word.model;

import alib.word.model.content.ItemContent;
import alib.word.model.content.TalkContent;
import alib.word.model.content.ToeicContent;
import alib.word.model.content.VoiceContent;
import alib.word.model.content.WordContent;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import lib.page.core.WordCipher;
import lib.page.core.util.CLog;

import org.json.JSONObject;

public class Item {

    public int id;
    public int item_type = 1;
    public String key;
    public String display;
    public String content_data;

    ItemContent content;
    /**
     * Maps each ItemType to the class Gson parses content_data into; all four types are registered
     * in the static block below.
     */
    public static Map<ItemType, Class<? extends ItemContent>> clazzMap = new HashMap<>();

    static {
        clazzMap.put(ItemType.WORD, WordContent.class);
        clazzMap.put(ItemType.TOEIC, ToeicContent.class);
        clazzMap.put(ItemType.TALK, TalkContent.class);
        clazzMap.put(ItemType.VOICE, VoiceContent.class);
    }

    public enum ItemType {
        WORD,
        TOEIC,
        TALK,
        VOICE
    }

    private Item(@NonNull JSONObject root, String prefix) {
        this.id = root.optInt(prefix + "id");
        // A missing item_type is read as 0, which itemType treats as WORD; the field default of 1
        // only survives with the no-arg constructor.
        this.item_type = root.optInt(prefix + "item_type");
        this.key = root.optString(prefix + "key");
        this.display = root.optString(prefix + "display");
        this.content_data = root.optString(prefix + "content_data");
        // the stored fields are encoded and are decoded here
        WordCipher decoder = new WordCipher();
        try {
            // Empty or missing fields are skipped. The fields are decoded in order, so an
            // exception stops at that field: if display fails, key is already decoded and
            // content_data stays encoded.
            if (this.key != null && this.key.length() > 0)
                this.key = new String(decoder.decrypt(this.key));
            if (this.display != null && this.display.length() > 0)
                this.display = new String(decoder.decrypt(this.display));
            if (this.content_data != null && this.content_data.length() > 0)
                this.content_data = new String(decoder.decrypt(this.content_data), "UTF-8");
        } catch (Exception e) {
            CLog.e("EOFEOJFOEJFEF ERROR => " + e.getLocalizedMessage() );
        }
    }

    @NonNull
    public static Item fromJson(@NonNull JSONObject root) {
        String prefix = "";
        if (root.has("items_id")) {
            prefix = "items_";
        }

        return new Item(root, prefix);
    }

    public Item() {

    }

    /**
     * 2 maps to TOEIC, 4 to TALK and 5 to VOICE; every other value, including 0, 1 and 3, maps to
     * WORD.
     */
    public ItemType itemType() {
        if(this.item_type == 2)
            return ItemType.TOEIC;
        else if(this.item_type == 4)
            return ItemType.TALK;
        else if(this.item_type == 5)
            return ItemType.VOICE;
        else
            return ItemType.WORD;
    }

    public ItemContent getContent() {
        // Parsing happens only while content is null and content_data is non-empty, so later calls
        // reuse the cached object; if Gson yields null, the next call parses again.
        if (this.content == null && !TextUtils.isEmpty(this.content_data)) {
            Gson gson = new Gson();
            Class<? extends ItemContent> clazz = clazzMap.get(itemType());
            if (clazz != null) {
                content = gson.fromJson(content_data, clazz);
            }
        }
        return this.content;
    }

    public Item setContent(ItemContent content) {
        this.content = content;
        return this;
    }

}
