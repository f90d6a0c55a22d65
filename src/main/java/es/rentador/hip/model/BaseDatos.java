/*
 * Keeps database state in static fields that the whole process shares. Constructing an instance
 * opens or creates the private database hip.db and stores its handle. The nested Entidad describes
 * each entry of entidades.
 */
package es.rentador.hip.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public class BaseDatos {
    public static SQLiteDatabase db;
    public static boolean inicializada;
    public static List<Entidad> entidades;

    public BaseDatos(Context c) {
        // Every new instance replaces the static handle, so db refers to the database opened most
        // recently.
        db = c.openOrCreateDatabase("hip.db", Context.MODE_PRIVATE, null);
    }

    /** Una entidad que se sincroniza con el servicio web */
    public static class Entidad {
        /**
         * Holds an instance rather than a Class; the tests match entries by calling
         * clase.getClass().
         */
        public Object clase;
        public String campoModificacion;
        public String url;
        public String url2;
        public boolean activa;
        public String campoId;
        /**
         * Neither constructor sets this field, so it stays true unless it is changed after
         * construction.
         */
        public boolean desarrollo = true;

        public Entidad(Object clase, String campoModificacion, String url, String url2, boolean activa) {
            this(clase, campoModificacion, url, url2, activa, "");
        }

        public Entidad(Object clase, String campoModificacion, String url, String url2, boolean activa, String campoId) {
            this.clase = clase;
            this.campoModificacion = campoModificacion;
            this.url = url;
            this.url2 = url2;
            this.activa = activa;
            this.campoId = campoId;
        }
    }
}
