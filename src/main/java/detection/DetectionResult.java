package detection;

/**
 * The token of one detection run, handed back to the DetectionListener with its faces.
 */
public final class DetectionResult {
}
