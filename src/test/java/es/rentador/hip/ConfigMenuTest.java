/*
 * Checks, under Robolectric, that Config.cargaOpcionesMenu builds Config.opcionesMenu with the
 * right ids, order, classes, URLs, filters, extras, levels and login flags. It also checks how the
 * language, the image-plan settings and networking change the menu. Before each test a few
 * Config.app URLs and the agenda id are filled in; afterwards a fresh App replaces them and the
 * flags are reset.
 */
package es.rentador.hip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import es.rentador.hip.model.App;
import es.rentador.hip.networking.ConversacionesFragment;
import es.rentador.hip.networking.ParticipantesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfigMenuTest {
    private final Context c = RuntimeEnvironment.getApplication();

    @Before
    public void app() {
        Config.app.URLInicio = "u/inicio";
        Config.app.URLAgenda = "u/agenda";
        Config.app.URLPlano = "u/plano";
        Config.app.URLFicha = "u/ficha";
        Config.app.URLFichaEn = "u/ficha_en";
        Config.app.IdAgendaOficial = 7;
    }

    @After
    public void reinicia() {
        Config.app = new App();
        Config.PLANO_IMAGEN = false;
        Config.URL_PLANO_IMAGEN = "";
        Config.TIENE_NETWORKING = false;
    }

    /**
     * Collects the option ids in menu order, for order checks and for lookups.
     */
    private static List<String> ids() {
        List<String> ids = new ArrayList<>();
        for (OpcionMenu o : Config.opcionesMenu) ids.add(o.id);
        return ids;
    }

    private static OpcionMenu opcion(String id) {
        // An id that is missing gives indexOf -1, so get throws instead of returning null; when
        // ids repeat, the first one wins.
        return Config.opcionesMenu.get(ids().indexOf(id));
    }

    @Test
    public void conLosAjustesDadosElMenuSigueSuOrden() {
        Config.cargaOpcionesMenu(c);

        // With the default settings there are no networking entries, and Mensajes comes just
        // before Configuracion.
        assertEquals(Arrays.asList("Inicio", "MiAgenda", "Congreso", "Ponentes", "Agenda", "Nuestros_Partners", "Expositores",
                "Productos", "Actividades", "Noticias", "Plano", "HIP_Community", "Media_Partners", "Redes", "Contacto",
                "Informacion", "Horarios", "Como_llegar", "Restauracion", "SeguridadHigiene", "DescuentosViaje",
                "Mensajes", "Configuracion"), ids());
        OpcionMenu inicio = opcion("Inicio");
        assertEquals(c.getString(R.string.opcion_inicio), inicio.titulo);
        assertEquals(R.drawable.ic_home, inicio.icono);
        assertEquals(InicioFragment.class, inicio.clase);
        assertEquals("u/inicio", inicio.url);

        OpcionMenu agenda = opcion("Agenda");
        assertEquals(ListadoFragment.class, agenda.clase);
        assertEquals("u/agenda", agenda.url);
        // The IdAgendaOficial of 7 set in the Before method ends up in this filter.
        assertEquals(" and actividad.idexpositor=7 ", agenda.filtro);
        assertTrue(agenda.extras.getBoolean("actividades_oficial"));
        // getBoolean with a default of true returns false here, which proves the key is present
        // and set to false.
        assertFalse(agenda.extras.getBoolean("filtro_sector", true));

        assertEquals(" and expositor.tipo=2 ", opcion("Expositores").filtro);
        // extras is an empty Bundle here, not null.
        assertTrue(opcion("Expositores").extras.isEmpty()); // TIENE_FILTRO_SECTOR_EXPOSITORES
        assertTrue(opcion("Noticias").extras.containsKey("noticias_oficial"));
        assertEquals(PlanoFragment.class, opcion("Plano").clase);
        assertEquals("u/plano", opcion("Plano").url);
        // Informacion has no class; the Horarios entry below it sits at level 1.
        assertNull(opcion("Informacion").clase);
        assertEquals(1, opcion("Horarios").nivel);
        assertEquals(" and lower(grupo)='horario' ", opcion("Horarios").filtro);
        assertEquals(SettingsActivity.class, opcion("Configuracion").clase);
        // Without networking, no option requires login.
        for (OpcionMenu o : Config.opcionesMenu)
            assertFalse(o.requiereLogin);
    }

    @Test
    public void laFichaDependeDelIdioma() {
        // Changing the qualifiers switches the application locale; with "en" both Horarios and
        // Como_llegar take URLFichaEn.
        RuntimeEnvironment.setQualifiers("en");
        Config.cargaOpcionesMenu(c);
        assertEquals("u/ficha_en", opcion("Horarios").url);
        assertEquals("u/ficha_en", opcion("Como_llegar").url);

        RuntimeEnvironment.setQualifiers("es");
        Config.cargaOpcionesMenu(c);
        assertEquals("u/ficha", opcion("Horarios").url);
        assertEquals("u/ficha", opcion("Como_llegar").url);
    }

    @Test
    public void elPlanoDeImagenPrefiereLaUrlDeLaApp() {
        Config.PLANO_IMAGEN = true;
        // With URLPlano null, the image option falls back to URL_PLANO_IMAGEN.
        Config.URL_PLANO_IMAGEN = "u/imagen";
        Config.app.URLPlano = null;
        Config.cargaOpcionesMenu(c);
        assertEquals(PlanoImagenFragment.class, opcion("Plano").clase);
        assertEquals("u/imagen", opcion("Plano").url);

        // Once the app supplies URLPlano, it takes precedence over URL_PLANO_IMAGEN.
        Config.app.URLPlano = "u/plano";
        Config.cargaOpcionesMenu(c);
        assertEquals(PlanoImagenFragment.class, opcion("Plano").clase);
        assertEquals("u/plano", opcion("Plano").url);
    }

    @Test
    public void elNetworkingPideLogin() {
        Config.TIENE_NETWORKING = true;
        Config.cargaOpcionesMenu(c);

        List<String> ids = ids();
        int i = ids.indexOf("Networking");
        // The four networking ids appear together and in this order; subList throws if fewer than
        // four entries follow Networking.
        assertEquals(Arrays.asList("Networking", "Participantes", "Conversaciones", "Mensajes"), ids.subList(i, i + 4));
        assertEquals(ParticipantesFragment.class, opcion("Networking").clase);
        assertEquals(ConversacionesFragment.class, opcion("Conversaciones").clase);
        // Only the first three entries are checked for requiereLogin; Mensajes lies outside this
        // range.
        for (String id : ids.subList(i, i + 3))
            assertTrue(opcion(id).requiereLogin);
    }
}
