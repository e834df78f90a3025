package Model;

/**
 * Declares no fields or methods; nothing creates it yet.
 */
public class ModelDescription {
}
