/*
 * Declares an empty model class; the entity tests find its Entidad by the runtime class of
 * Entidad.clase.
 */
package es.rentador.hip.model.networking;

public class Conversacion {
}
