package co.weldania.xmpp.iq;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jivesoftware.smack.packet.IQ;

/**
 * A request to the server's anchor service ("anchor" in the "vshow:anchor" namespace, sent to the
 * video service's jid): the service call as the action attribute and its arguments as
 * &lt;param name="..."&gt; children. The result IQ carries the answer as JSON text (empty for
 * calls without a value); AnchorIQProvider reads it.
 */
public class AnchorIQ extends IQ {

    public static final String ELEMENT = "anchor";
    public static final String NAMESPACE = "vshow:anchor";

    private final String action;
    private final Map<String, String> params = new LinkedHashMap<>();
    private String json;

    public AnchorIQ(String action) {
        super(ELEMENT, NAMESPACE);
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void putParam(String name, String value) {
        params.put(name, value);
    }

    /** The argument of this name, or null. */
    public String getParam(String name) {
        return params.get(name);
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("action", action);
        xml.rightAngleBracket();
        for (Map.Entry<String, String> param : params.entrySet()) {
            xml.halfOpenElement("param").attribute("name", param.getKey()).rightAngleBracket();
            xml.optEscape(param.getValue());
            xml.closeElement("param");
        }
        xml.optEscape(json);
        return xml;
    }
}
