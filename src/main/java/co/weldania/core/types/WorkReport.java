package co.weldania.core.types;

/**
 * One entry of an anchor's work report (the chat SDK's AnchorService.getWorkReport); its callers
 * read no member.
 */
public class WorkReport {
}
