/*
 * Starts the app by applying the configured theme and filling the shared entity and menu lists
 * held in Config. It then shows each menu title as one row of a ListView built in code.
 */
package es.rentador.hip;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/** Lanzador: carga las entidades y muestra el menú */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme must come before super.onCreate so the theme is in force before any view is
        // created.
        setTheme(Config.THEME);
        super.onCreate(savedInstanceState);
        Config.cargaEntidades(this);
        Config.cargaOpcionesMenu(this);

        // Titles are collected in Config.opcionesMenu order, so list row i shows option i.
        List<String> titulos = new ArrayList<>();
        for (OpcionMenu opcion : Config.opcionesMenu)
            titulos.add(opcion.titulo);
        ListView lista = new ListView(this);
        lista.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titulos));
        setContentView(lista);
    }
}
