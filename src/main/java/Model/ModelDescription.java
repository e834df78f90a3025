package Model;

/**
 * Declares no fields or methods; nothing in the shown code creates it.
 */
public class ModelDescription {
}
