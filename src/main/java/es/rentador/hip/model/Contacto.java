/*
 * Declares a model class that has no fields or methods of its own.
 */
package es.rentador.hip.model;

public class Contacto {
}
