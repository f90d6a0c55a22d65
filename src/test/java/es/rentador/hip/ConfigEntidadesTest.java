/*
 * Checks, under Robolectric, how Config.cargaEntidades and Config.actualizaEntidadesConLogin fill
 * BaseDatos.entidades: which entries exist, which are active, and the exact URLs built from the
 * login fields. Config is static, so each test sets its fields before the call, and the After
 * method restores the defaults. The expected URLs show that @, & and space are sent as %40, %26
 * and %20.
 */
package es.rentador.hip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import es.rentador.hip.model.Agenda;
import es.rentador.hip.model.BaseDatos;
import es.rentador.hip.model.BaseDatos.Entidad;
import es.rentador.hip.model.Cita;
import es.rentador.hip.model.Doc;
import es.rentador.hip.model.Evento;
import es.rentador.hip.model.Expositor;
import es.rentador.hip.model.Meteo;
import es.rentador.hip.model.Producto;
import es.rentador.hip.model.networking.Conversacion;
import es.rentador.hip.model.networking.MatchMakingCheck;
import es.rentador.hip.model.networking.Participante;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigEntidadesTest {
    private final Context c = RuntimeEnvironment.getApplication();
    /**
     * These entities carry the user's credentials in their URLs; until an email is set they stay
     * inactive with an empty url.
     */
    private static final Class<?>[] DE_USUARIO = {Participante.class, Conversacion.class, Cita.class};

    @After
    public void reinicia() {
        // The chained assignment sets all three credentials to an empty string.
        Config.email = Config.password = Config.rentadorCode = "";
        Config.TIENE_NETWORKING_CHECK_CITAS = false;
        Config.TIENE_LOGIN_CON_PASSWORD = true;
        Config.TIENE_SOLO_CITAS_ACEPTADAS = false;
    }

    /**
     * Searches linearly by the runtime class of each entry's clase and returns null when nothing
     * matches, so a read such as entidad(x).activa needs a match.
     */
    private static Entidad entidad(Class<?> clase) {
        for (Entidad e : BaseDatos.entidades)
            if (e.clase.getClass() == clase) return e;
        return null;
    }

    @Test
    public void sinLoginLasEntidadesDeUsuarioQuedanApagadas() {
        Config.cargaEntidades(c);

        assertTrue(BaseDatos.inicializada);
        assertTrue(BaseDatos.db.isOpen());
        for (Class<?> clase : DE_USUARIO) {
            assertFalse(entidad(clase).activa);
            assertEquals("", entidad(clase).url);
        }
        // The entry is absent, not just inactive, while TIENE_NETWORKING_CHECK_CITAS is false.
        assertNull(entidad(MatchMakingCheck.class));
        assertTrue(entidad(Agenda.class).activa); // TIENE_AGENDA
        assertFalse(entidad(Doc.class).activa); // TIENE_DOCS
        assertFalse(entidad(Meteo.class).activa); // TIENE_METEO
        assertEquals(Config.WS_METEO + "Madrid", entidad(Meteo.class).url2);
        // Producto has desarrollo switched off, while Expositor keeps the field's default of true.
        assertFalse(entidad(Producto.class).desarrollo);
        assertTrue(entidad(Expositor.class).desarrollo);
        // Only Evento gets a campoId here; entries built with the five-argument constructor get an
        // empty string.
        assertEquals("IdEvent", entidad(Evento.class).campoId);
    }

    @Test
    public void conLoginLasEntidadesDeUsuarioLlevanSusDatos() {
        Config.email = "ana@feria.es";
        Config.password = "p&s w";
        Config.rentadorCode = "X 1";
        Config.cargaEntidades(c);

        for (Class<?> clase : DE_USUARIO)
            assertTrue(entidad(clase).activa);
        // The password "p&s w" is encoded as p%26s%20w, and the participant and conversation URLs
        // share this query, with the WS_CLAVE key first.
        String usuario = "?clave=" + Config.WS_CLAVE + "&user=ana%40feria.es&password=p%26s%20w";
        assertEquals(Config.WS_NETW_URL + "/DameParticipantes/" + usuario, entidad(Participante.class).url);
        assertEquals(Config.WS_NETW_URL + "/DameConversaciones/" + usuario, entidad(Conversacion.class).url);
        // When loading, the Cita query puts passext before email, which is the reverse of the
        // order used by the rewrite.
        assertEquals(Config.WS_CITA + "?passext=p%26s%20w&email=ana%40feria.es", entidad(Cita.class).url);

        // With password login off, Cita sends rentadorCode as xeriacode instead, so "X 1" becomes
        // X%201 even though a password is set.
        Config.TIENE_LOGIN_CON_PASSWORD = false;
        Config.cargaEntidades(c);
        assertEquals(Config.WS_CITA + "?xeriacode=X%201&email=ana%40feria.es", entidad(Cita.class).url);
    }

    @Test
    public void unaContrasenaSinEmailNoActivaNada() {
        // A password and a code without an email leave every user entity off.
        Config.password = "pw";
        Config.rentadorCode = "X1";
        Config.cargaEntidades(c);

        for (Class<?> clase : DE_USUARIO)
            assertFalse(entidad(clase).activa);
    }

    @Test
    public void trasElLoginSeReescribenYActivanLasUrls() {
        // Loads first without credentials, so the later call has to rewrite entries that already
        // exist.
        Config.cargaEntidades(c);
        Config.email = "ana@feria.es";
        Config.password = "pw";
        // Adds soloaceptadas=1 as the last parameter of the Cita query.
        Config.TIENE_SOLO_CITAS_ACEPTADAS = true;
        Config.actualizaEntidadesConLogin(c);

        for (Class<?> clase : DE_USUARIO)
            assertTrue(entidad(clase).activa);
        assertEquals(Config.WS_CITA + "?email=ana%40feria.es&passext=pw&soloaceptadas=1", entidad(Cita.class).url);
        String usuario = "?clave=" + Config.WS_CLAVE + "&user=ana%40feria.es&password=pw";
        assertEquals(Config.WS_NETW_URL + "/DameParticipantes/" + usuario, entidad(Participante.class).url);
        assertEquals(Config.WS_NETW_URL + "/DameConversaciones/" + usuario, entidad(Conversacion.class).url);
        // The rewrite leaves Agenda's url empty.
        assertEquals("", entidad(Agenda.class).url);
        // The rewrite does not add the entry while its setting is off.
        assertNull(entidad(MatchMakingCheck.class));

        // With the password cleared, the rewrite falls back to rentadorCode, sent as xeriacode
        // before the email.
        Config.password = "";
        Config.rentadorCode = "X 1";
        Config.actualizaEntidadesConLogin(c);
        assertEquals(Config.WS_CITA + "?xeriacode=X%201&email=ana%40feria.es&soloaceptadas=1", entidad(Cita.class).url);
    }

    @Test
    public void matchMakingCheckSoloConSuAjuste() {
        // The setting must be on before cargaEntidades, or the entry does not exist at all.
        Config.TIENE_NETWORKING_CHECK_CITAS = true;
        Config.email = "ana@feria.es";
        Config.password = "pw";
        Config.cargaEntidades(c);
        assertTrue(entidad(MatchMakingCheck.class).activa);

        Config.password = "nueva";
        // The rewrite picks up the changed password and puts the email first in the query.
        Config.actualizaEntidadesConLogin(c);
        assertEquals(Config.WS_CHECK_CITAS + "?email=ana%40feria.es&passext=nueva", entidad(MatchMakingCheck.class).url);
    }
}
