package co.weldania.core.types;

/**
 * One entry of an anchor's work report (AnchorService.getWorkReport); no member is read yet.
 */
public class WorkReport {
}
