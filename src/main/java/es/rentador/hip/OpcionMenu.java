/*
 * Holds one menu entry as public fields. The two shorter constructors chain to the nine-argument
 * one, which sets filtro to an empty string and extras to null when they are not given.
 */
package es.rentador.hip;

import android.os.Bundle;

/** Una opción del menú lateral; sin clase es una cabecera */
public class OpcionMenu {
    public String id;
    public String titulo;
    public int icono;
    public Class<?> clase;
    /**
     * Indent level of the entry; the menu tests expect 1 for Horarios.
     */
    public int nivel;
    public boolean requiereLogin;
    public String url;
    /**
     * In the tests these are query fragments that begin with " and ", for example " and
     * expositor.tipo=2 ", so they can be appended to an existing condition.
     */
    public String filtro;
    public Bundle extras;

    public OpcionMenu(String id, String titulo, int icono, Class<?> clase, int nivel, boolean requiereLogin, String url) {
        this(id, titulo, icono, clase, nivel, requiereLogin, url, "");
    }

    public OpcionMenu(String id, String titulo, int icono, Class<?> clase, int nivel, boolean requiereLogin, String url, String filtro) {
        this(id, titulo, icono, clase, nivel, requiereLogin, url, filtro, null);
    }

    public OpcionMenu(String id, String titulo, int icono, Class<?> clase, int nivel, boolean requiereLogin, String url, String filtro, Bundle extras) {
        this.id = id;
        this.titulo = titulo;
        this.icono = icono;
        this.clase = clase;
        this.nivel = nivel;
        this.requiereLogin = requiereLogin;
        this.url = url;
        this.filtro = filtro;
        this.extras = extras;
    }
}
