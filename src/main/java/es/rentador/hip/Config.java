/*
 * Global configuration and startup wiring for the event app: compile-time switches, mutable
 * feature flags, web-service endpoint strings and the signed-in user's credentials, all held in
 * static fields. cargaEntidades reads those fields to build the list of synchronisable entities in
 * BaseDatos.entidades. For entities that need a login, it fills in per-user query URLs only when
 * the credentials are already present. actualizaEntidadesConLogin later rewrites and activates
 * those same entities after a login, so it must run after cargaEntidades. cargaOpcionesMenu
 * rebuilds the shared opcionesMenu list from the flags and the URL fields of app.
 */
package es.rentador.hip;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import es.rentador.hip.model.Actividad;
import es.rentador.hip.model.Agenda;
import es.rentador.hip.model.App;
import es.rentador.hip.model.AppImage;
import es.rentador.hip.model.AppSponsor;
import es.rentador.hip.model.AppString;
import es.rentador.hip.model.BaseDatos;
import es.rentador.hip.model.BaseDatos.Entidad;
import es.rentador.hip.model.Cita;
import es.rentador.hip.model.Contacto;
import es.rentador.hip.model.ContactoExpositor;
import es.rentador.hip.model.Doc;
import es.rentador.hip.model.ElementoDibujo;
import es.rentador.hip.model.Evento;
import es.rentador.hip.model.EventosContacto;
import es.rentador.hip.model.Expositor;
import es.rentador.hip.model.ExpositorDestacado;
import es.rentador.hip.model.ExpositorFavorito;
import es.rentador.hip.model.ExpositorVisitado;
import es.rentador.hip.model.Meteo;
import es.rentador.hip.model.MiAgenda;
import es.rentador.hip.model.Modulo;
import es.rentador.hip.model.Noticia;
import es.rentador.hip.model.Notificacion;
import es.rentador.hip.model.Producto;
import es.rentador.hip.model.Sector;
import es.rentador.hip.model.SectorFavorito;
import es.rentador.hip.model.ValoracionEvento;
import es.rentador.hip.model.networking.Conversacion;
import es.rentador.hip.model.networking.ConversacionEliminada;
import es.rentador.hip.model.networking.MatchMakingCheck;
import es.rentador.hip.model.networking.Participante;
import es.rentador.hip.model.networking.ParticipanteFavorito;
import es.rentador.hip.model.networking.Perfil;
import es.rentador.hip.networking.ConversacionesFragment;
import es.rentador.hip.networking.NovedadesFragment;
import es.rentador.hip.networking.ParticipantesFragment;
import es.rentador.hip.networking.PerfilFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Never instantiated in this file; every member is static, so any code in the process that writes
 * a flag or credential changes what the next cargaEntidades or cargaOpcionesMenu call produces.
 */
public class Config {
    public static final boolean MODO_TEST = false;
    public static final boolean COPIA_BD = true;
    public static final boolean EXPORTA_BD = false;
    public static final boolean BANNERSPONSOR = false;
    public static final String CHANNEL_ID = "1001";
    public static final String PROPERTY_REG_ID = "registration_id";
    /**
     * Not final, unlike the constants above, so it can be reassigned at runtime.
     */
    public static int SCAN_REQUEST_CODE = 1001;
    public static boolean SIMULA_FECHAS;
    public static final String WHERE_SECTOR = "  ";

    // WEB Service BASE y Clave
    public static final String WS_CLAVE = "YOUR_WS_KEY";
    public static final String WS_CLAVE_SUB = "_________";
    /**
     * Unlike the WS_URL family below, these two carry the key as the final path segment. Callers
     * append query parameters directly, as in "?email=...&passext=...".
     */
    public static final String WS_CHECK_CITAS = "https://api-eventos.example/ivent/SubeMatchMakingCheck/" + WS_CLAVE;
    public static final String WS_DAME_CHECK_CITAS = "https://api-eventos.example/ivent/DameMatchMakingCheck/" + WS_CLAVE;

    // WEB Service comun
    public static final String WS_URL = "https://api-eventos.example/ivent";

    public static final String WS_APP = WS_URL + "/DameAppSettings/" + WS_CLAVE;
    /**
     * Ends with an open "ciudad=" parameter; cargaEntidades appends the Uri.encode'd city string
     * from resources, so a city with a space arrives as %20.
     */
    public static final String WS_METEO = WS_URL + "/DameWeather/" + WS_CLAVE + "?ciudad=";

    public static final String WS_MODULO = WS_URL + "/DameModulos/" + WS_CLAVE;
    public static final String WS_APPSTRING = WS_URL + "/DameAppStrings/" + WS_CLAVE;
    public static final String WS_APPIMAGE = WS_URL + "/DameAppImages/" + WS_CLAVE;
    public static final String WS_APPSPONSOR = WS_URL + "/DameAppSponsors/" + WS_CLAVE;
    public static final String WS_AGENDA = WS_URL + "/DameDatosAgenda/" + WS_CLAVE;

    public static final String WS_DOC = WS_URL + "/DameDocsApp/" + WS_CLAVE;
    public static final String WS_NOTIFICACION = WS_URL + "/DameNotificaciones/" + WS_CLAVE;

    public static final String WS_EVENTO = WS_URL + "/DameEventosApp/" + WS_CLAVE;
    public static final String WS_ACTIVIDAD = WS_URL + "/DameActividades/" + WS_CLAVE;
    /**
     * Endpoints ending in "/" expect an identifier to be appended as the next path segment.
     */
    public static final String WS_ACTIVIDAD_LOGO = WS_URL + "/DameLogoActividad/" + WS_CLAVE + "/";

    public static final String WS_NOTICIA = WS_URL + "/DameNoticias/" + WS_CLAVE;
    public static final String WS_NOTICIA_LOGO = WS_URL + "/DameLogoNoticia/" + WS_CLAVE + "/";

    public static final String WS_CONTACTO = WS_URL + "/DameContactosApp/" + WS_CLAVE;
    public static final String WS_CONTACTO_FOTO = WS_URL + "/DameFotoContacto/" + WS_CLAVE + "/";
    public static final String WS_VALIDA_XERIACODE = WS_URL + "/ValidaRentadorCode/" + WS_CLAVE + "/";
    public static final String WS_CONTACTOEXPOSITOR = WS_URL + "/DameContactosExpositor/" + WS_CLAVE;
    public static final String WS_EVENTOSCONTACTO = WS_URL + "/DameEventosContactosApp/" + WS_CLAVE;

    public static final String WS_PRODUCTO = WS_URL + "/DameProductos/" + WS_CLAVE;
    public static final String WS_PRODUCTO_LOGO = WS_URL + "/DameLogoProducto/" + WS_CLAVE + "/";

    public static final String WS_EXPOSITOR = WS_URL + "/DameExpositores/" + WS_CLAVE;
    public static final String WS_EXPOSITORDESTACADO = WS_URL + "/DameExpositoresDestacados/" + WS_CLAVE;
    public static final String WS_EXPOSITOR_LOGO = WS_URL + "/DameLogoExpositor/" + WS_CLAVE + "/";

    /**
     * Carries a fixed query parameter already, so anything appended to it must start with "&", not
     * "?".
     */
    public static final String WS_SECTOR = WS_URL + "/DameSectores/" + WS_CLAVE + "?l=2";

    public static final String WS_ELEMENTODIBUJO = WS_URL + "/DameElementosDibujo/" + WS_CLAVE;
    public static final String WS_CGM_REGISTRA_ID = WS_URL + "/PushRegistraid/" + WS_CLAVE + "/";
    public static final String WS_ENVIA_COMENTARIO = WS_URL + "/EnviaComentario/" + WS_CLAVE + "/";

    public static final String WS_CAMBIA_CITA = WS_URL + "/CambiaCita/" + WS_CLAVE;
    public static final String WS_ENVIA_VALORACION = WS_URL + "/EnviaValoracion/" + WS_CLAVE + "/";

    // WEB Service Networking (APIC)
    public static final String WS_NETW_URL = "https://api-red.example/APIC";

    /**
     * The networking service takes the key as a "clave" query parameter instead of a path segment,
     * so extra parameters are added with "&".
     */
    public static final String WS_NETW_LOGIN = WS_NETW_URL + "/login?clave=" + WS_CLAVE;
    public static final String WS_NETW_ENVIA_MENSAJE = WS_NETW_URL + "/EnviaMensaje?clave=" + WS_CLAVE;
    public static final String WS_NETW_PERFIL_ACTUALIZA_INTERESES = WS_NETW_URL + "/ActualizaInteresesPerfil?clave=" + WS_CLAVE;
    public static final String WS_NETW_PERFIL_FOTO = WS_NETW_URL + "/DameFotoUsuario?clave=" + WS_CLAVE;
    public static final String WS_NETW_PERFIL_SUBE_FOTO = WS_NETW_URL + "/SubeFotoUsuario?clave=" + WS_CLAVE;
    public static final String WS_NETW_PERFIL_LOGO = WS_NETW_URL + "/DameLogoUsuario?clave=" + WS_CLAVE;
    public static final String WS_NETW_PERFIL_SUBE_LOGO = WS_NETW_URL + "/SubeLogoUsuario?clave=" + WS_CLAVE;

    public static String idioma = "es";
    /**
     * No initializer, so it stays null until some other code assigns a list.
     */
    public static List<ImageView> NETWORKING_LOCKS;

    public static boolean primeraEjecucion = true;
    /**
     * cargaOpcionesMenu reads the URL fields of this object at call time, so menu entries reflect
     * whatever app holds when the menu is built, not later updates.
     */
    public static App app = new App();
    /**
     * Wrapping Arrays.asList in a new ArrayList gives a resizable list; the bare Arrays.asList
     * result is fixed-size and would throw on add or remove.
     */
    public static List<Integer> TIPOS_AGENDA = new ArrayList<Integer>(Arrays.asList(2));
    public static List<Integer> TIPOS_AGENDA_USA_CLAVE_SUBEVENTO = new ArrayList<Integer>(Arrays.asList(-1));

    // PERSONALIZACIONES
    public static String URL_DESCARGA_APP = "https://play.google.com/store/apps/details?id=es.rentador.hip";

    // Redes sociales
    public static final String URL_FACEBOOK = "https://www.facebook.com/feriaejemplo/";
    public static final String URL_TWITTER = "https://twitter.com/feriaejemplo";
    public static final String URL_LINKEDIN = "https://www.linkedin.com/company/feria-ejemplo";
    public static final String URL_INSTAGRAM = "https://www.instagram.com/feriaejemplo/";
    public static final String URL_YOUTUBE = "";

    public static final String URL_SOLICITA_BAJA = "https://api-red.example/2019/en/myprofile/requestoptout";
    public static final String URL_OLVIDO_PASSWORD = "";
    public static final String URL_CHANGE_PASSWORD = "https://api-red.example/2019/en/Account/ChangePassword";

    public static boolean VERSION_OBLIGATORIA = true;
    public static String VERSION_REQUERIDA = "";

    public static int ANCHO_IMAGEN_PLANO_DESARROLLO = 1;

    public static boolean TIENE_FILTRO_SECTOR_PRODUCTO = false;
    public static boolean TIENE_FILTRO_COLOR_DRAWER = false;
    public static boolean TIENE_FICHA = true;
    public static boolean TIENE_COMITE = false;
    public static boolean TIENE_PATROCINADORES = true;
    public static boolean TIENE_EXPOSITORES = true;
    public static boolean TIENE_ESPACIO_NEGOCIO = false;
    public static boolean TIENE_ACTIVIDADES = true;
    public static boolean TIENE_ACTIVIDADES_EXPOSITOR = true;
    public static boolean TIENE_NOTICIAS = true;
    public static boolean TIENE_CONFERENCIAS = true;
    public static boolean TIENE_PONENTES = true;
    public static boolean TIENE_NOVEDADES = false;
    public static int ID_PONENTES = 110;
    public static boolean TIENE_AGENDA = true;
    public static boolean AGENDA_EXPOSITORES = false;
    public static boolean OCULTA_AGENDA = false;
    public static boolean TIENE_PLANO = true;
    public static boolean PLANO_OCULTO = false;

    public static boolean TIENE_MENSAJES = true;
    public static boolean TIENE_PRODUCTOS = true;
    public static boolean TIENE_DOCS = false;
    public static boolean TIENE_REDES = true;
    public static boolean TIENE_TWITTER = true;
    public static boolean TIENE_FACEBOOK = true;
    public static boolean TIENE_LINKEDIN = true;
    public static boolean TIENE_INSTAGRAM = true;
    public static boolean TIENE_YOUTUBE = false;
    public static boolean TIENE_INICIO = true;
    public static boolean ES_INICIO_WEB = false; // Si es true el inicio carga URL_HOME, si no la URLInicio de la app
    public static String URL_HOME = "file:android_asset/pages/home/index.html";
    public static boolean TIENE_CONFIGURACION = true;
    public static boolean TIENE_ACREDITACION = false;
    public static boolean TIENE_DESCONECTAR = false;
    public static boolean TIENE_COMO_LLEGAR_MENU = false;
    public static boolean TIENE_COMO_LLEGAR_INICIO = false;
    public static boolean TIENE_EXPOSITORES_INICIO = true;
    public static boolean TIENE_CONFERENCIAS_INICIO = true;
    public static boolean TIENE_SEGURIDAD_E_HIGIENE_INICIO = true;
    public static boolean TIENE_FILTRO_CONFERENCIAS_POR_UBICACION = false;
    public static boolean TIENE_CONFERENCIAS_EN_CURSO = true;
    public static boolean TIENE_VOTACION_EN_INICIO = false;
    public static boolean TIENE_AHORA_INICIO = false;
    public static boolean TIENE_COMENTARIOS_INICIO = false;
    public static boolean TIENE_METEO = false;
    public static boolean TIENE_LOGIN_ACCESO = false;
    public static boolean TIENE_NETWORKING = false;
    public static boolean TIENE_PERFIL = false;
    public static boolean TIENE_FILTRO_PARTICIPANTES = false;
    public static int ID_PERFIL_NETWORKING = 0;
    public static boolean TIENE_NETWORKING_MULTIROLE = false;
    public static boolean TIENE_CONTACTOS_EXPOSITOR_PARTICIPANTES = false;
    public static boolean TIENE_NETWORKING_CHECK_CITAS = false;
    public static boolean TIENE_CONVERSACIONES_CITAS = true;
    public static boolean TIENE_LOGIN_CON_PASSWORD = true;
    public static boolean TIENE_CITA_SOLO_CON_EXPOSITOR = false;
    public static boolean TIENE_SOLO_CITAS_ACEPTADAS = false; // Añade "&soloaceptadas=1" a la URL de citas
    public static boolean TIENE_FILTRO_PARTICIPANTES_TIPO = false;
    public static boolean TIENE_VIDEOLLAMADAS = true;
    public static boolean ACTUALIZA_ON_RESUME = true;

    public static boolean PLANO_IMAGEN = false;
    public static String URL_PLANO_IMAGEN = "";  // URL de la imagen que contiene el plano estático
    public static final float AJUSTE_PLANO_X = 0;
    public static final float AJUSTE_PLANO_Y = 0;
    public static boolean TIENE_IMAGEN_FONDO_PLANO = true;

    public static int FACTOR_ESCALA_PLANO = 3;
    public static int FACTOR_FUENTE_PLANO = 5;

    /**
     * 1000 ms × 60 × 60 = 3,600,000 ms.
     */
    public static long GMT_OFFSET = 1000 * 60 * 60;  // Una hora

    public static boolean TIENE_FILTRO_CONFERENCIAS = false;
    public static String CAMPO_SELECTOR_CONFERENCIAS = "tipo";
    public static boolean TITULO_CONFERENCIAS_TIPO = false;

    public static boolean TIENE_CONFERENCIA_TIPO_PASE = false;
    public static boolean MUESTRA_LOGO_CONFERENCIAS = true;
    public static boolean TIENE_FILTRO_SECTOR_EXPOSITORES = true;
    public static boolean TIENE_FILTRO_SECTOR_TEXTO = false;
    public static boolean TIENE_FILTRO_TIPO_PRODUCTO = false;
    public static boolean TIENE_BOTON_PLANO_EXPO = false;
    public static boolean TIENE_BOTON_COMPARTIR_EXPO = false;
    public static boolean TIENE_BOTON_PLANO_CONFERENCIAS = false;
    public static boolean TIENE_CARRUSEL = true;
    public static boolean TIENE_IMAGEN_INICIO = true;
    public static boolean TIENE_DIAS_FALTAN = false;
    public static boolean TIENE_FORMULARIO_INSCRIPCION = false;
    public static boolean MOSTRAR_PABELLON = false;
    public static boolean MOSTRAR_STAND = true;
    public static boolean MOSTRAS_DATOS_DIRECCION_EXPOSITOR = true;
    public static boolean MOSTRAS_DATOS_REDES_EXPOSITOR = true;
    public static boolean ACTIVIDADES_OFICIAL = true;
    public static boolean NOTICIAS_OFICIAL = false;
    public static boolean ABRIR_DRAWER_SIEMPRE = true;
    public static boolean TIENE_LOGIN_VISITANTE = false;
    public static boolean TIENE_GEOFENCING = true;
    public static boolean GEOFENCE_ALCANZADO = false;

    public static int THEME = R.style.Theme_AppCompat_Light;


    public static int ID_ICONO_NO_IMAGE = R.drawable.ic_no_image_custom;
    public static String SIZE_IMAGENES = "300";

    public static String PACKAGE = "es.rentador.hip";
    /**
     * Not final: both login-dependent Cita URLs are built on this value when cargaEntidades or
     * actualizaEntidadesConLogin runs, so reassigning it changes only URLs built afterwards.
     */
    public static String WS_CITA = WS_URL + "/DameCitas/" + WS_CLAVE;
    public static String WS_PIDE_CITA = WS_URL + "/PideCita/" + WS_CLAVE;

    public static boolean multiRole = false;
    public static String roles = "";

    /**
     * The deprecated Date constructor takes the year minus 1900 and a zero-based month, and
     * interprets the fields in the device's default time zone.
     */
    public static Date FECHA_EVENTO = new Date(121, 2, 22, 9, 30, 0); // 22 de Marzo de 2021
    public static Date FECHA_EVENTO_FIN = new Date(121, 2, 24, 18, 30, 0); // 24 de Marzo de 2021
    public static boolean agendaActiva = false;
    /**
     * These three credentials are read by cargaEntidades and actualizaEntidadesConLogin; an empty
     * string is treated there as "not provided" and keeps the login-dependent entities inactive.
     */
    public static String rentadorCode = "";
    public static String email = "";
    public static String password = "";

    public static int ID_CONTACTO_LOGIN = 0;
    public static int ID_TIPO_CONTACTO_LOGIN = 0;
    public static String NOMBRE_CONTACTO_LOGIN = "";
    public static String QR_CONTACTO = "";

    public static String inscripcionURL = "";
    public static int ID_EXPOSITOR_AGENDA = 0;
    public static boolean hayPlayServices = false;
    public static boolean pideSectores = false;
    public static boolean notificacionPorSector = false;
    /**
     * Shared, mutable menu model; cargaOpcionesMenu clears and refills this same instance rather
     * than replacing it, so holders of the reference see the new entries.
     */
    public static List<OpcionMenu> opcionesMenu = new ArrayList<>();

    /**
     * Re-targets the login-dependent entities already registered in BaseDatos.entidades, so it
     * relies on cargaEntidades having filled that list first. It only updates entities that exist:
     * the MatchMakingCheck entity is present only if TIENE_NETWORKING_CHECK_CITAS was true when
     * cargaEntidades ran. The Context parameter is not used in the body.
     */
    public static void actualizaEntidadesConLogin(Context c) {
        List<Entidad> entidades = BaseDatos.entidades;

        String urlParticipantes = WS_NETW_URL + "/DameParticipantes/?clave=" + WS_CLAVE + "&user=" + Uri.encode(email) + "&password=" + Uri.encode(password);
        String urlConversaciones = WS_NETW_URL + "/DameConversaciones/?clave=" + WS_CLAVE + "&user=" + Uri.encode(email) + "&password=" + Uri.encode(password);
        // Evaluated on every call, so toggling TIENE_SOLO_CITAS_ACEPTADAS takes effect the next
        // time the URLs are rebuilt.
        String añadeQueryCitaAceptada = TIENE_SOLO_CITAS_ACEPTADAS ? "&soloaceptadas=1" : "";

        // Default Cita URL keyed by rentadorCode and email; the branch below replaces it whenever
        // a password is present.
        String urlCitas = WS_CITA + "?xeriacode=" + Uri.encode(rentadorCode) + "&email=" + Uri.encode(email) + añadeQueryCitaAceptada;
        String urlMatchMakingCheck = WS_CHECK_CITAS + "?email=" + Uri.encode(email) + "&passext=" + Uri.encode(password);

        // The choice here depends only on password being non-empty. cargaEntidades instead chooses
        // by TIENE_LOGIN_CON_PASSWORD and skips Cita entirely when rentadorCode or email is empty.
        // For example, email "a@b" with password "p w" gives WS_CITA +
        // "?email=a%40b&passext=p%20w".
        if (!password.equals("")) // Con contraseña las citas se piden con email y password
            urlCitas = WS_CITA + "?email=" + Uri.encode(email) + "&passext=" + Uri.encode(password) + añadeQueryCitaAceptada;


        // Cargamos las nuevas URLs en las entidades afectadas y las activamos
        for (Entidad entidad : entidades) {
            // Entities are matched by the runtime class of the instance stored in clase.
            // isAssignableFrom is true when that class is Cita or one of its supertypes, so each
            // entity registered with a new Cita() matches. These checks set url and activa
            // unconditionally, so entities created inactive by cargaEntidades become active here
            // even if a credential is still empty.
            if (entidad.clase.getClass().isAssignableFrom(Cita.class)) {
                entidad.url = urlCitas;
                entidad.activa = true;
            }

            if (entidad.clase.getClass().isAssignableFrom(Participante.class)) {
                entidad.url = urlParticipantes;
                entidad.activa = true;
            }
            if (entidad.clase.getClass().isAssignableFrom(Conversacion.class)) {
                entidad.url = urlConversaciones;
                entidad.activa = true;
            }
            // urlMatchMakingCheck reuses the WS_CHECK_CITAS base, which already ends in the key,
            // and appends the email and password as query parameters.
            if (entidad.clase.getClass().isAssignableFrom(MatchMakingCheck.class)) {
                entidad.url = urlMatchMakingCheck;
                entidad.activa = true;
            }

        }
    }

    /**
     * @param c Contexto activity
     */
    public static void cargaEntidades(Context c) {

        // The instance is discarded; the constructor is called only for what it does with the
        // Context.
        new BaseDatos(c);

        // The flag is set before the entity list is assigned at the end of the method.
        BaseDatos.inicializada = true;

        List<Entidad> entidades = new ArrayList<>();

        // The Entidad arguments used below follow one pattern. The second is a field name such as
        // "FechaModificacion", or empty. The third is where login-dependent URLs are placed. The
        // fourth carries the weather URL for Meteo. The boolean, usually a feature flag, decides
        // whether the entity starts active.
        entidades.add(new Entidad(new App(), "", "", "", true));
        entidades.add(new Entidad(new AppString(), "", "", "", true));

        String urlParticipantes = WS_NETW_URL + "/DameParticipantes/?clave=" + WS_CLAVE + "&user=" + Uri.encode(email) + "&password=" + Uri.encode(password);
        String urlConversaciones = WS_NETW_URL + "/DameConversaciones/?clave=" + WS_CLAVE + "&user=" + Uri.encode(email) + "&password=" + Uri.encode(password);
        Entidad entidadConversacion;

        // Both credentials are required: with either one empty, Participante and Conversacion are
        // still registered but inactive with no URL, leaving actualizaEntidadesConLogin to fill
        // them in after login.
        if (password.equals("") || email.equals("")) {
            entidades.add(new Entidad(new Participante(), "", "", "", false));
            entidadConversacion = new Entidad(new Conversacion(), "", "", "", false);
        } else {
            entidades.add(new Entidad(new Participante(), "", urlParticipantes, "", true));
            entidadConversacion = new Entidad(new Conversacion(), "", urlConversaciones, "", true);
        }
        entidades.add(entidadConversacion);
        // Entities registered with a literal false here, such as ParticipanteFavorito and those
        // further down, are not among the classes actualizaEntidadesConLogin matches, so nothing
        // in this file activates them.
        entidades.add(new Entidad(new ParticipanteFavorito(), "", "", "", false));

        // Registered only under this flag; because actualizaEntidadesConLogin updates only
        // entities already in the list, the flag must be true when this method runs for the check
        // URL to ever be set.
        if (TIENE_NETWORKING_CHECK_CITAS) {
            String urlMatchMakingCheck = WS_CHECK_CITAS + "?email=" + Uri.encode(email) + "&passext=" + Uri.encode(password);
            entidades.add(new Entidad(new MatchMakingCheck(), "", urlMatchMakingCheck, "", true));
        }
        // The city comes from the string resource R.string.ciudad, so it follows the device
        // locale's resources; the entity is active only when TIENE_METEO is true.
        entidades.add(new Entidad(new Meteo(), "", "", WS_METEO + Uri.encode(c.getString(R.string.ciudad)), TIENE_METEO));
        entidades.add(new Entidad(new AppImage(), "", "", "", true));
        entidades.add(new Entidad(new AppSponsor(), "", "", "", true));
        entidades.add(new Entidad(new Agenda(), "", "", "", TIENE_AGENDA));
        entidades.add(new Entidad(new Doc(), "", "", "", TIENE_DOCS));
        entidades.add(new Entidad(new Notificacion(), "FechaModificacion", "", "", TIENE_MENSAJES));
        entidades.add(new Entidad(new Actividad(), "Modificada", "", "", TIENE_ACTIVIDADES));
        entidades.add(new Entidad(new Actividad(), "Modificada", "", "", TIENE_ACTIVIDADES));

        entidades.add(new Entidad(new ElementoDibujo(), "", "", "", TIENE_PLANO));
        entidades.add(new Entidad(new Expositor(), "FechaModificacion", "", "", TIENE_EXPOSITORES));
        entidades.add(new Entidad(new Contacto(), "FechaModificacion", "", "", TIENE_PONENTES));
        // Evento is the only entity built with the six-argument constructor, which passes
        // "IdEvent" as an extra value.
        entidades.add(new Entidad(new Evento(), "Modificado", "", "", TIENE_CONFERENCIAS,"IdEvent"));
        entidades.add(new Entidad(new ValoracionEvento(), "", "", "", false));
        entidades.add(new Entidad(new EventosContacto(), "", "", "", TIENE_PONENTES));
        entidades.add(new Entidad(new Modulo(), "", "", "", TIENE_PLANO));
        entidades.add(new Entidad(new Noticia(), "Modificada", "", "", TIENE_NOTICIAS));

        // Built in two steps because desarrollo is cleared only for Producto after construction;
        // every other entity keeps the constructor's value.
        Entidad entidadProducto = new Entidad(new Producto(), "Modificado", "", "", TIENE_EXPOSITORES);
        entidadProducto.desarrollo = false;
        entidades.add(entidadProducto);
        entidades.add(new Entidad(new ContactoExpositor(), "FechaModificacion", "", "",TIENE_EXPOSITORES));
        entidades.add(new Entidad(new Sector(), "", "", "", true));
        entidades.add(new Entidad(new ExpositorFavorito(), "", "", "", false));
        entidades.add(new Entidad(new ExpositorVisitado(), "", "", "", false));
        entidades.add(new Entidad(new SectorFavorito(), "", "", "", false));
        entidades.add(new Entidad(new MiAgenda(), "", "", "", false));
        entidades.add(new Entidad(new ExpositorDestacado(), "", "", "",TIENE_EXPOSITORES));
        entidades.add(new Entidad(new Perfil(), "", "", "",false));
        entidades.add(new Entidad(new ConversacionEliminada(), "", "", "", false));

        // Computed here, after the other entities, because only the Cita URL below uses it.
        String añadeQueryCitaAceptada = TIENE_SOLO_CITAS_ACEPTADAS ? "&soloaceptadas=1" : "";

        // Worked case: with rentadorCode "X1", email "a@b" and TIENE_LOGIN_CON_PASSWORD true, the
        // URL is WS_CITA + "?passext=" + encoded password + "&email=a%40b", and rentadorCode
        // itself is not sent. With the flag false, it becomes "?xeriacode=X1&email=a%40b". The
        // "&soloaceptadas=1" suffix is added in either case when that flag is set.
        if (rentadorCode.equals("") || email.equals("")) // El usuario no tiene rentador.code o no tiene email
            entidades.add(new Entidad(new Cita(), "", "", "", false));
        else {
            Entidad entidadCita = TIENE_LOGIN_CON_PASSWORD ? new Entidad(new Cita(), "", WS_CITA + "?passext=" + Uri.encode(password) + "&email=" + Uri.encode(email) + añadeQueryCitaAceptada, "", true) : new Entidad(new Cita(), "", WS_CITA + "?xeriacode=" + Uri.encode(rentadorCode) + "&email=" + Uri.encode(email) + añadeQueryCitaAceptada, "", true);
            entidades.add(entidadCita);
        }

        // Assigning the finished list in one step replaces any earlier list entirely, so URLs set
        // by a previous actualizaEntidadesConLogin call are lost and must be reapplied after a
        // reload.
        BaseDatos.entidades = entidades;

    }



    /**
     * Rebuilds opcionesMenu from scratch; the order of add calls below is the order of the list.
     * Flags and app URL fields are read at call time, so it must run again after either changes.
     * The fifth OpcionMenu argument is 0 or 1, and entries listed after Informacion and Networking
     * use 1.
     */
    public static void cargaOpcionesMenu(Context c) {

        opcionesMenu.clear();

        if (TIENE_INICIO) {
            // ES_INICIO_WEB only changes the URL handed to InicioFragment; the id, title, icon and
            // fragment class stay the same.
            if (ES_INICIO_WEB)
                opcionesMenu.add(new OpcionMenu("Inicio", c.getString(R.string.opcion_inicio), R.drawable.ic_home, InicioFragment.class, 0, false, URL_HOME));
            else
                opcionesMenu.add(new OpcionMenu("Inicio", c.getString(R.string.opcion_inicio), R.drawable.ic_home, InicioFragment.class, 0, false, app.URLInicio));
        }

        // La URL de la ficha depende del idioma
        String URLFicha = app.URLFichaEn;
        String idiomaActual = Utilidades.dameIdioma(c);
        // URLFicha defaults to the English URL and switches only on an exact match after
        // lowercasing. "ES" or "es" selects URLFicha; "en" or "ca" keeps URLFichaEn. It is used by
        // the Horarios and Como_llegar entries further down.
        if (idiomaActual.toLowerCase().equals("es")) URLFicha = app.URLFicha;


        // OCULTA_AGENDA can hide the entry even though TIENE_AGENDA remains true elsewhere, for
        // example in the Agenda entity registration. AGENDA_EXPOSITORES picks the fragment and is
        // the only case here that sets the sixth argument to true outside networking.
        if (TIENE_AGENDA && !OCULTA_AGENDA) {
            if (AGENDA_EXPOSITORES) {
                opcionesMenu.add(new OpcionMenu("MiAgenda", c.getString(R.string.opcion_mi_agenda), R.drawable.ic_agenda, AgendaExpositoresFragment.class, 0, true, ""));
            } else {
                opcionesMenu.add(new OpcionMenu("MiAgenda", c.getString(R.string.opcion_mi_agenda), R.drawable.ic_agenda, MiAgendaFragment.class, 0, false, ""));
            }
        }


        // Uses the translated string as both identifier and title, so this entry's identifier
        // changes with the language, unlike the fixed identifiers such as "Ponentes".
        if (TIENE_CONFERENCIAS)
            opcionesMenu.add(new OpcionMenu(c.getString(R.string.opcion_congreso), c.getString(R.string.opcion_congreso), R.drawable.ic_conferencias, ConferenciasFragment.class, 0, false, app.URLConferencias, " "));

        if (TIENE_PONENTES)
            opcionesMenu.add(new OpcionMenu("Ponentes", c.getString(R.string.opcion_ponentes), R.drawable.ic_ponentes, PonentesFragment.class, 0, false, app.URLPonentes));

        // The filter is a where-clause fragment starting with "and"; with IdAgendaOficial 57 it
        // reads " and actividad.idexpositor=57 ". The surrounding spaces keep it separate from
        // whatever it is concatenated with.
        if (ACTIVIDADES_OFICIAL) {
            Bundle extras = new Bundle();
            extras.putBoolean("filtro_sector", false);
            extras.putBoolean("actividades_oficial", ACTIVIDADES_OFICIAL);

            // Solo las actividades de la agenda oficial
            String filtroAgenda = " and actividad.idexpositor=" + app.IdAgendaOficial + " ";
            opcionesMenu.add(new OpcionMenu("Agenda", c.getString(R.string.opcion_agenda), R.drawable.ic_talleres, ListadoFragment.class, 0, false, app.URLAgenda, filtroAgenda, extras));
        }

        // Added unconditionally; no flag controls the partners entry.
        opcionesMenu.add(new OpcionMenu("Nuestros_Partners", c.getString(R.string.opcion_nuestros_partners), R.drawable.ic_sponsors, WebFragment.class, 0, false, app.URLPatrocinadores, ""));

        if (TIENE_EXPOSITORES) {
            Bundle extras = new Bundle();
            // The keys are only written when filtering is off, so with
            // TIENE_FILTRO_SECTOR_EXPOSITORES true the Bundle is empty and the receiving fragment
            // falls back to its own defaults.
            if (!Config.TIENE_FILTRO_SECTOR_EXPOSITORES) {
                extras.putBoolean("filtro_sector", false);
                extras.putBoolean("filtro_sector_texto", false);
            }
            // The fixed " and expositor.tipo=2 " fragment restricts this list to expositor rows
            // whose tipo is 2.
            opcionesMenu.add(new OpcionMenu("Expositores", c.getString(R.string.opcion_expositores), R.drawable.ic_expositor, ListadoFragment.class, 0, false, app.URLExpositores, " and expositor.tipo=2 ", extras));
        }

        if (TIENE_PRODUCTOS) {
            // Like the congress entry, the identifier is the translated title.
            opcionesMenu.add(new OpcionMenu(c.getString(R.string.opcion_productos), c.getString(R.string.opcion_productos), R.drawable.ic_producto, ProductosFragment.class, 1, false, app.URLProductos, " "));
        }


        if (TIENE_ACTIVIDADES) {
            Bundle extras = new Bundle();
            // Activities and news reuse the expositor sector-filter flag rather than having flags
            // of their own.
            if (!Config.TIENE_FILTRO_SECTOR_EXPOSITORES) {
                extras.putBoolean("filtro_sector", false);
            }
            opcionesMenu.add(new OpcionMenu("Actividades", c.getString(R.string.opcion_actividades), R.drawable.ic_networking, ListadoFragment.class, 1, false, app.URLActividades, "", extras));
        }

        if (TIENE_NOTICIAS) {
            Bundle extras = new Bundle();
            if (!Config.TIENE_FILTRO_SECTOR_EXPOSITORES) {
                extras.putBoolean("filtro_sector", false);
            }
            // Unlike the sector key, this key is always written, carrying the current
            // NOTICIAS_OFICIAL value.
            extras.putBoolean("noticias_oficial", Config.NOTICIAS_OFICIAL);
            opcionesMenu.add(new OpcionMenu("Noticias", c.getString(R.string.opcion_noticias), R.drawable.ic_noticias, ListadoFragment.class, 1, false, app.URLNoticias, "", extras));
        }

        if (!PLANO_OCULTO && TIENE_PLANO)
        {
            // The image plan takes URL_PLANO_IMAGEN when it is set and app has no URLPlano.
            // Otherwise it prefers a non-null app.URLPlano. For example, URL_PLANO_IMAGEN "img"
            // with app.URLPlano "" takes the first branch and uses "img", while app.URLPlano "p"
            // takes the else branch and uses "p".
            if (PLANO_IMAGEN) {
                // Con imagen estática propia y sin URLPlano en la app se usa URL_PLANO_IMAGEN
                if (!URL_PLANO_IMAGEN.equals("") && (app == null || app.URLPlano == null || app.URLPlano.equals(""))) {
                    opcionesMenu.add(new OpcionMenu("Plano", c.getString(R.string.opcion_plano), R.drawable.ic_plano, PlanoImagenFragment.class, 0, false, URL_PLANO_IMAGEN));
                } else {
                    String urlPlano = URL_PLANO_IMAGEN;
                    if (app != null && app.URLPlano != null) // Si la app trae URLPlano se prefiere esa
                        urlPlano = app.URLPlano;
                    opcionesMenu.add(new OpcionMenu("Plano", c.getString(R.string.opcion_plano), R.drawable.ic_plano, PlanoImagenFragment.class, 0, false, urlPlano));
                }
            } else {
                // Without PLANO_IMAGEN the drawn plan fragment is used and gets app.URLPlano as
                // is, with no null checks.
                opcionesMenu.add(new OpcionMenu("Plano", c.getString(R.string.opcion_plano), R.drawable.ic_plano, PlanoFragment.class, 0, false, app.URLPlano));
            }
        }

        // These two entries and Contacto below are always added, regardless of any flag.
        opcionesMenu.add(new OpcionMenu("HIP_Community", c.getString(R.string.opcion_hip_community), R.drawable.ic_sponsors, WebFragment.class, 0, false, app.URLMenu3, ""));
        opcionesMenu.add(new OpcionMenu("Media_Partners", c.getString(R.string.opcion_media_partners), R.drawable.ic_sponsors, WebFragment.class, 0, false, app.URLMenu4, ""));

        if (TIENE_REDES)
            opcionesMenu.add(new OpcionMenu("Redes", c.getString(R.string.opcion_redes_sociales), R.drawable.ic_twitter, RedesSocialesFragment.class, 0, false, app.URLRedesSociales));

        // The URL is empty and the content is selected only by the grupo filter, compared in
        // lowercase so stored group names match in any case.
        opcionesMenu.add(new OpcionMenu("Contacto", c.getString(R.string.opcion_contacto), R.drawable.ic_contacto, FichaFragment.class, 0, false, "", " and lower(grupo)='contacto' "));

        if (TIENE_FICHA) {
            // Created with a null fragment class and level 0; the entries that follow under
            // TIENE_FICHA carry level 1.
            opcionesMenu.add(new OpcionMenu("Informacion", c.getString(R.string.opcion_informacion), R.drawable.ic_ficha, null, 0, false, "", ""));

            opcionesMenu.add(new OpcionMenu("Horarios", c.getString(R.string.opcion_horarios), R.drawable.ic_horario, FichaFragment.class, 1, false, URLFicha, " and lower(grupo)='horario' "));
            opcionesMenu.add(new OpcionMenu("Como_llegar", c.getString(R.string.opcion_como_llegar), R.drawable.ic_como_llegar, FichaFragment.class, 1, false, URLFicha, " and lower(grupo)='como_llegar' "));
            // Restauracion, SeguridadHigiene and DescuentosViaje take their URLs from the generic
            // app.URLMenu fields instead of the language-dependent URLFicha.
            opcionesMenu.add(new OpcionMenu("Restauracion", c.getString(R.string.opcion_restauracion), R.drawable.ic_restaurante, FichaFragment.class, 1, false, app.URLMenu1, " and lower(grupo)='restauracion' "));

            opcionesMenu.add(new OpcionMenu("SeguridadHigiene", c.getString(R.string.opcion_seguridad_higiene), R.drawable.ic_ficha, WebFragment.class, 1, false, app.URLMenu2, " "));
            opcionesMenu.add(new OpcionMenu("DescuentosViaje", c.getString(R.string.opcion_descuentos_viaje), R.drawable.ic_tickets, WebFragment.class, 1, false, app.URLMenu5, " "));
        }


        if (TIENE_COMITE) {
            opcionesMenu.add(new OpcionMenu("Comite", c.getString(R.string.opcion_comite), R.drawable.ic_comite, FichaFragment.class, 0, false, app.URLComite, " and lower(grupo)='comite' "));
        }

        // Every networking entry passes true as the sixth argument; Participantes reuses
        // ParticipantesFragment, which the Networking entry also opens.
        if (TIENE_NETWORKING) {
            opcionesMenu.add(new OpcionMenu("Networking", c.getString(R.string.opcion_networking), R.drawable.ic_networking, ParticipantesFragment.class, 0, true, ""));
            if (TIENE_PERFIL)
                opcionesMenu.add(new OpcionMenu("Perfil", c.getString(R.string.opcion_perfil), R.drawable.ic_perfil, PerfilFragment.class, 1, true, ""));
            opcionesMenu.add(new OpcionMenu("Participantes", c.getString(R.string.opcion_participantes), R.drawable.ic_participantes, ParticipantesFragment.class, 1, true, ""));
            opcionesMenu.add(new OpcionMenu("Conversaciones", c.getString(R.string.opcion_conversaciones), R.drawable.ic_conversaciones, ConversacionesFragment.class, 1, true, ""));

            if (TIENE_NOVEDADES)
                opcionesMenu.add(new OpcionMenu("Novedades", c.getString(R.string.opcion_novedades), R.drawable.ic_bombilla, NovedadesFragment.class, 1, true, ""));
        }

        if (TIENE_ACREDITACION)
            opcionesMenu.add(new OpcionMenu("Acreditacion", c.getString(R.string.opcion_acreditacion), R.drawable.ic_acreditacion, AcreditacionFragment.class, 0, false, ""));

        if (TIENE_MENSAJES)
            opcionesMenu.add(new OpcionMenu("Mensajes", c.getString(R.string.opcion_mensajes), R.drawable.ic_campana, MensajesFragment.class, 0, false, app.URLMensajes));

        if (TIENE_DOCS)
            opcionesMenu.add(new OpcionMenu("Docs", c.getString(R.string.opcion_docs), R.drawable.ic_documentos, DocsFragment.class, 0, false, app.URLDocumentos));

        if (TIENE_COMO_LLEGAR_MENU)
            opcionesMenu.add(new OpcionMenu("ComoLlegar", c.getString(R.string.como_llegar), R.drawable.ic_mapa_small, ComoLlegarFragment.class, 0, false, ""));

        if (TIENE_DESCONECTAR)
            opcionesMenu.add(new OpcionMenu("cerrar_sesion", c.getString(R.string.opcion_cerrar_sesion), R.drawable.ic_desconectar, CerrarSesionFragment.class, 0, false, ""));

        // Unlike the other entries, this one passes an Activity class, so OpcionMenu accepts any
        // class, not only fragments.
        if (TIENE_CONFIGURACION)
            opcionesMenu.add(new OpcionMenu("Configuracion", c.getString(R.string.opcion_configuracion), R.drawable.ic_configuracion, SettingsActivity.class, 0, false, ""));
    }

}
